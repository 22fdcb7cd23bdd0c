/*
 * Describes a property with the fixed id "MemberCardType" whose values are identity methods chosen
 * from IdentityMethod.getAll(). It is named through the bundle key _eClub_CARD_TYPE and has no
 * description.
 */
package com.dorviren.clublead.server.person;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.SelectTypeSinglePropertyType;
import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.properties.PropertyValidationException;
import dk.talnotia.eclub.util.general.BundleHandle;

public class MemberCardTypeProperty implements Property<IdentityMethod> {

	@Override
	public String getId() {
		return "MemberCardType";
	}

	public String getName(BundleHandle bundleHandle) {
		return bundleHandle.getText("_eClub_CARD_TYPE");
	}

	public String getDescription(BundleHandle bundleHandle) {
		return null;
	}

	@Override
	public PropertyType<IdentityMethod> getType() {
		return new SelectTypeSinglePropertyType<>(IdentityMethod.getAll(), null, true);
	}

	/**
	 * No value is rejected, null included.
	 */
	@Override
	public void validateValue(IdentityMethod value, BundleHandle bundleHandle) throws PropertyValidationException {
	    //Everything is OK.
	}

	/**
	 * The call has no effect, and isInitialRequired always returns false.
	 */
	public void setRequired(boolean isRequired) {
	    //Not possible yet.
	}

	public boolean isInitialRequired() {
		return false;
	}

}
