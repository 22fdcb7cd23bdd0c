/*
 * Localizable enum of entry lifecycle states; the resource key is, for example,
 * "DoNotContactState.DELETED".
 */
package com.dorviren.clublead.server.federation;

import dk.talnotia.eclub.base.Localizable;

public enum DoNotContactState implements Localizable {
	ACTIVE,
	DELETED
	;
	
	/**
	 * getClass() is the enum itself only while the constants have no bodies; adding a body would
	 * make it an anonymous subclass and change the key.
	 */
	@Override
	public String getResourceKeyName() {
		return getClass().getSimpleName() + "." + name();
	}
}
