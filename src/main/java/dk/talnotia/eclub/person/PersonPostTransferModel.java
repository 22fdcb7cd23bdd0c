/*
 * Holds the data the post-transfer dialog displays: the transferred person and the add-ons that
 * are unavailable or repriced after the move.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonDTO;

import java.util.Collection;

public class PersonPostTransferModel extends BaseModel {

	Collection<SubscriptionAddonDTO> notAvailableAssignedAddons;
	Collection<SubscriptionAddonDTO> priceChangedAssignedAddons;

	PersonBasedDTO personBasedDTO;

}
