/*
 * Lists the actions possible for a booking that misses its participation threshold, each with a
 * resource key for display.
 */
package com.dorviren.clublead.server.booking.participation;

import dk.talnotia.eclub.base.Localizable;

/**
 * What is done with a booking whose participations stay below the time configuration's participation
 * threshold (a percentage of the capacity). Stored by name.
 */
public enum ParticipationThresholdAction implements Localizable
{
	/** Nothing is done. */
	NONE,
	/** The booking is cancelled. */
	CANCEL_BOOKING;

	@Override
	public String getResourceKeyName()
	{
		// For example CANCEL_BOOKING gives ParticipationThresholdAction.CANCEL_BOOKING.
		return getClass().getSimpleName() + "." + name();
	}
}
