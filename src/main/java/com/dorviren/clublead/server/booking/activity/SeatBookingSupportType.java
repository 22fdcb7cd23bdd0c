/*
 * Two seat booking modes, with getAll giving them in declaration order.
 */
package com.dorviren.clublead.server.booking.activity;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

/**
 * Whether participants of an activity's bookings choose seats. Stored by ordinal (the activity's
 * SEAT_BOOKING_SUPPORT_TYPE column; ResourceUsageDAO reads 0 as NOT_SUPPORTED), so keep the order.
 */
public enum SeatBookingSupportType
{
	NOT_SUPPORTED,
	MANDATORY;

	public static Collection<SeatBookingSupportType> getAll()
	{
		// A new unmodifiable list over a fresh copy of values(), in ordinal order; callers cannot
		// change it.
		return Collections.unmodifiableList(Arrays.asList(values()));
	}
}
