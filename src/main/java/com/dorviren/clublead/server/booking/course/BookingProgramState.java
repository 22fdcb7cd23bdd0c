/*
 * Lists the three states a booking program can be in, each with a resource key name, and decides
 * with one static check which moves between states are allowed.
 */
package com.dorviren.clublead.server.booking.course;

/**
 * State of a booking program (a course or camp): planned, active (open), or cancelled. Stored by name.
 */
public enum BookingProgramState
{
	PLANNED("_eClub_PLANNED"),
	ACTIVE("_eClub_ACTIVE"),
	CANCELLED("_eClub_CANCELLED");

	private final String resourceKeyName;

	private BookingProgramState(String resourceKeyName)
	{
		this.resourceKeyName = resourceKeyName;
	}

	public String getResourceKeyName()
	{
		return resourceKeyName;
	}

	public boolean isPlanned()
	{
		return this == PLANNED;
	}

	/**
	 * A planned program may be activated or cancelled, an active one cancelled; a cancelled one stays so.
	 * Keeping the same state is not a change and is not legal either.
	 */
	public static boolean isLegalStateChange(BookingProgramState oldState, BookingProgramState newState)
	{
		// A null new state is never legal, while a null old state with any non-null new state is
		// legal, so a first state may be any of the three.
		if (oldState == null || newState == null) {
			return oldState == null && newState != null;
		}
		switch (oldState) {
		case PLANNED:
			return newState == ACTIVE || newState == CANCELLED;
		case ACTIVE:
			return newState == CANCELLED;
		// CANCELLED ends up here, so no move out of it is ever legal.
		default:
			return false;
		}
	}
}
