package com.dorviren.clublead.server.mask;

import dk.talnotia.eclub.base.Localizable;

/**
 * Level of data to be masked according to those available options
 *
 */
public enum MaskingLevel implements Localizable{

	NORMAL,
	LIMITED,
	NONE;

	@Override
    public String getResourceKeyName() {
	    // The key is e.g. "MaskingLevel.LIMITED". Renaming a constant changes its key.
	    return getClass().getSimpleName() + "." + name();
	}
}
