package com.dorviren.clublead.server.booking;

/**
 * State of a booking. Stored by its name.
 */
public enum BookingState
{
	PLANNED,
	ACTIVE,
	CANCELLED;

	public boolean isActive()
	{
		return this == ACTIVE;
	}
}
