package com.dorviren.client.person.postal;

import com.dorviren.person.postal.PostalAreaMatchDTO;
import com.dorviren.person.postal.PostalField;

import java.util.Collection;

/**
 * Passes postal code and area related events between postal components.
 * Listeners are notified about changes and can send some changes back.
 */
public interface PostalAddressChangeListener  {
	
	/**
	 * update areas list with the areas matching postal code
	 * @param postalCodeAreas the areas matching the postal code
	 */
	default void updateAreasFromPostalCode(Collection<PostalAreaMatchDTO> postalCodeAreas) {};
	
	/**
	 * Called after the areas have been updated from the postal code.
	 */
	default void postAreasUpdatedFromPostalCode() {};

	
	/**
	 * String name of an area or province has been changed.
	 */
	default void postalAreaChanged(PostalField areaChanged, String toName ) {};

}
