/*
 * Outgoing file types; each constant's resource key reads like
 * "DatacleaningOutgoingFileType.SINGLE".
 */
package com.dorviren.clublead.person.dc;

import dk.talnotia.eclub.base.Localizable;

/**
 * The supported file types.
 */
public enum DatacleaningOutgoingFileType implements Localizable {
	MONITOR,
	SINGLE;

	@Override
	public String getResourceKeyName() {
		return getClass().getSimpleName() + "." + name();
	}
}
