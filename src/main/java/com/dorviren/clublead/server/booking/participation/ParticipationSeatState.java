/*
 * Lists the seat states of a participation, booked and assigned, each carrying the resource key
 * used to localize it.
 */
package com.dorviren.clublead.server.booking.participation;

import dk.talnotia.eclub.base.Localizable;

public enum ParticipationSeatState implements Localizable
{

	BOOKED("ParticipationSeatState.booked"),
	ASSIGNED("ParticipationSeatState.assigned");

	private final String resourceKeyName;

	private ParticipationSeatState(String resourceKeyName)
	{
		this.resourceKeyName = resourceKeyName;
	}

	@Override
	public String getResourceKeyName()
	{
		return resourceKeyName;
	}

}
