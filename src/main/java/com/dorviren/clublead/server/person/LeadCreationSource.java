/*
 * Lists the places a lead can be created from, each with a localizable name.
 */
package com.dorviren.clublead.server.person;

import dk.talnotia.eclub.base.Localizable;

public enum LeadCreationSource implements Localizable {

    FRONT_DESK,
    QUICK_SEARCH_CREATE_GUEST,
    BOOKING,
    MEMBERSHIP_SALE,
    OTHER_PAYER,
    COMPANY,
    CRM,
    TODO,
    MEMBER_CARD,
    EXTENDED_ATTRIBUTES,
    SECONDARY_MEMBER,
    ACCESS_POINT,
    API,
    MOBILE_API,
    WEB,
    TEST,
    FAMILY_PROFILE,
    ;

	/**
	 * The key is the simple class name, a dot and the constant name, for example
	 * "LeadCreationSource.FRONT_DESK".
	 */
	@Override
	public String getResourceKeyName() {
		return getClass().getSimpleName() + "." + name();
	}
}
