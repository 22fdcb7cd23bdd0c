package com.dorviren.clublead.server.events;

import dk.talnotia.eclub.base.Localizable;

/**
 * Describes the action being performed on the clipcard
 */
public enum ClipcardClipsAction implements Localizable{
	/**
	 * Add clips action
	 */
	ADDED,
	/**
	 * Remove clips action
	 */
	REMOVED,
	/** 
	 * Transfer clips action from one card to another
	 */
	TRANSFERRED;

	/**
     * Will return the simple class name with "." + enum name as resource key,
     * e.g. ClipcardClipsAction.ADDED
     */
    @Override
    public String  getResourceKeyName() {
    	// Yields keys such as "ClipcardClipsAction.REMOVED", so renaming the enum or a constant
    	// changes the resource key.
    	return getClass().getSimpleName() + "." + name();
    }
}
