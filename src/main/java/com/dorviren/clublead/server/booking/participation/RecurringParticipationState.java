/*
 * Lists the two states of a recurring participation, active and cancelled, and ties each to a
 * resource key that getResourceKeyName returns for localized display.
 */
package com.dorviren.clublead.server.booking.participation;

import dk.talnotia.eclub.base.Localizable;

public enum RecurringParticipationState implements Localizable
{
	ACTIVE("recurringParticipationState.active"), CANCELLED("recurringParticipationState.cancelled");

	private final String resourceKeyName;

	private RecurringParticipationState(String resourceKeyName)
	{
		this.resourceKeyName = resourceKeyName;
	}

	@Override
	public String getResourceKeyName()
	{
		return resourceKeyName;
	}
}
