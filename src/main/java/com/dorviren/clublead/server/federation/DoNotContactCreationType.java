/*
 * Two-valued localizable enum whose resource key is the enum's simple name, a dot and the constant
 * name, for example "DoNotContactCreationType.INTERNAL".
 */
package com.dorviren.clublead.server.federation;

import dk.talnotia.eclub.base.Localizable;

public enum DoNotContactCreationType implements Localizable {
	EXTERNAL,
	INTERNAL
	;

	@Override
	public String getResourceKeyName() {
		return getClass().getSimpleName() + "." + name();
	}
}
