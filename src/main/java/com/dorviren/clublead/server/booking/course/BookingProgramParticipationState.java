/*
 * Four localizable participation states, each pairing an English alias with a resource key name.
 * getByAlias matches aliases exactly and case-sensitively: getByAlias("Active") gives ACTIVE,
 * while "active" or null gives null.
 */
package com.dorviren.clublead.server.booking.course;

import dk.talnotia.eclub.base.Localizable;

public enum BookingProgramParticipationState implements Localizable
{
	ALL("All", "_eClub_ALL"), 
	PLANNED("Planned", "_eClub_PLANNED"), 
	AVAILABLE("Available", "_eClub_AVAILABLE"), 
	ACTIVE("Active", "_eClub_ACTIVE");

	private final String alias;
	private final String resourceKeyName;

	private BookingProgramParticipationState(String alias, String resourceKeyName)
	{
		this.alias = alias;
		this.resourceKeyName = resourceKeyName;
	}

	public String getAlias()
	{
		return alias;
	}

	@Override
	public String getResourceKeyName()
	{
		return resourceKeyName;
	}

	public static BookingProgramParticipationState getByAlias(String alias)
	{
		// Scans the four constants in declaration order; their aliases differ, so at most one can
		// match.
		for (BookingProgramParticipationState participationState : BookingProgramParticipationState.values())
		{
			if (participationState.getAlias().equals(alias))
			{
				return participationState;
			}
		}
		return null;
	}

	public boolean isAvailable()
	{
		// True only for AVAILABLE.
		return this.equals(AVAILABLE);
	}

}
