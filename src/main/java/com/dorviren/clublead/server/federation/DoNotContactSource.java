/*
 * Localizable enum of entry origins; the resource key is, for example,
 * "DoNotContactSource.IMPORT".
 */
package com.dorviren.clublead.server.federation;

import dk.talnotia.eclub.base.Localizable;

public enum DoNotContactSource implements Localizable {
	IMPORT,
	MANUAL
	;

	@Override
	public String getResourceKeyName() {
		return getClass().getSimpleName() + "." + name();
	}
}
