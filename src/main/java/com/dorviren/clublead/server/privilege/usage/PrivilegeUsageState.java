package com.dorviren.clublead.server.privilege.usage;

import dk.talnotia.eclub.base.Localizable;

public enum PrivilegeUsageState implements Localizable {

	/**
	 * The privilege is planned, but has not been used yet.
	 */
	PLANNED,
	
	/**
	 * The privilege has been used.
	 */
	USED,
	
	/**
	 * The planned or used privilege is cancelled.
	 */
	CANCELLED;

	/**
	 * Keys look like "PrivilegeUsageState.CANCELLED"; renaming a constant changes the localization
	 * key.
	 */
	@Override
    public String getResourceKeyName() {
	    return getClass().getSimpleName() + "." + name();
    }
	
}
