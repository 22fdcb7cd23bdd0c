package com.dorviren.clublead.server.mapi;

import dk.talnotia.eclub.base.Localizable;

/**
 * Indicates which person-id to prioritize when searching or showing persons 
 *
 */
public enum MapiPersonIdPreference implements Localizable {

	/**
	 * PERSON_ID as primary id.
	 */
	PERSON_ID,

	/**
	 * EXTERNAL_ID as primary id.
	 */
	EXTERNAL_ID;

	@Override
    public String getResourceKeyName() {
	    // The key is the simple class name plus the constant, e.g.
	    // "MapiPersonIdPreference.PERSON_ID". Renaming either changes the key.
	    return getClass().getSimpleName() + "." + name(); 
	}
	
}
