package com.dorviren.clublead.server.mapi;

import dk.talnotia.eclub.base.Localizable;

/**
 * Specifies which member visual identifier is to be considered by the center
 *
 */
public enum MemberVisualIdentifierSettings implements Localizable {

	/**
	 * First address line
	 */
	FIRST_ADDRESS_LINE,

	/**
	 * Zip code
	 */
	ZIP_CODE,

	/**
	 * None of the above
	 */
	NONE;

	@Override
    public String getResourceKeyName() {
	    // The key is e.g. "MemberVisualIdentifierSettings.ZIP_CODE". Renaming the enum or a
	    // constant makes existing bundle entries no longer match.
	    return getClass().getSimpleName() + "." + name(); 
	}

}
