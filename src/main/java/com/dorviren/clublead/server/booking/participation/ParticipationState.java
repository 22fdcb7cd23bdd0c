package com.dorviren.clublead.server.booking.participation;

/**
 * State of a participation in a booking. Stored by its name.
 */
public enum ParticipationState
{
	BOOKED,
	TENTATIVE,
	PARTICIPATION,
	REVIEW,
	CANCELLED;
}
