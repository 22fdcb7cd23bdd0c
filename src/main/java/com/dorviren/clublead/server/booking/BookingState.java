/*
 * Names the three states a booking can be in and gives each a localisation key; only ACTIVE counts
 * as active.
 */
package com.dorviren.clublead.server.booking;

import dk.talnotia.eclub.base.Localizable;

/**
 * State of a booking. Stored by its name.
 */
public enum BookingState implements Localizable
{
	PLANNED,
	ACTIVE,
	CANCELLED;

	public boolean isActive()
	{
		return this == ACTIVE;
	}

	@Override
	public String getResourceKeyName()
	{
		// For example, CANCELLED yields "BookingState.CANCELLED".
		return getDeclaringClass().getSimpleName() + "." + name();
	}
}
