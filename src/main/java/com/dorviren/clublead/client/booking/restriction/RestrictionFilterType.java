package com.dorviren.clublead.client.booking.restriction;

import dk.talnotia.eclub.base.Localizable;

/**
 * Current, future and old restrictions can be filtered.
 */
public enum RestrictionFilterType
implements Localizable
{
	CURRENT,
	FUTURE,
	OLD;
	@Override
	public String getResourceKeyName() {
		// Gives keys such as "RestrictionFilterType.FUTURE", so renaming a constant changes its
		// resource key.
		return this.getClass().getSimpleName() + "." + name();
	}
}
