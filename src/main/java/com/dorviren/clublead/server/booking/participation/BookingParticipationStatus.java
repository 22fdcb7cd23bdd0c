package com.dorviren.clublead.server.booking.participation;

/**
 * The booking participation status values. Stored by name.
 */
public enum BookingParticipationStatus
{
	FULLY_BOOKED,
	NONE_BOOKED,
	OVER_BOOKED,
	PARTLY_BOOKED;
}
