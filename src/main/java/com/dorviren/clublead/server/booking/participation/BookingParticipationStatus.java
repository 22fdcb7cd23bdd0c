/*
 * Four levels of how full a booking's normal list is, each giving its own localization resource
 * key.
 */
package com.dorviren.clublead.server.booking.participation;

import dk.talnotia.eclub.base.Localizable;

/**
 * The booking participation status values. Stored by name.
 */
public enum BookingParticipationStatus implements Localizable
{
	FULLY_BOOKED,
	NONE_BOOKED,
	OVER_BOOKED,
	PARTLY_BOOKED;

	@Override
	public String getResourceKeyName()
	{
		// FULLY_BOOKED gives the key BookingParticipationStatus.FULLY_BOOKED.
		return getDeclaringClass().getSimpleName() + "." + name();
	}
}
