/*
 * Static helper, never instantiated, that picks which permission action an employee needs to
 * change a booking's time, based only on the booking's activity type.
 */
package com.dorviren.clublead.server.booking;

import com.dorviren.clublead.server.booking.activity.ActivityType;

import dk.talnotia.eclub.base.Actions;

/**
 * Resolves the action an employee needs for a change of a booking, where it depends on the kind
 * of activity booked.
 */
public final class BookingActionResolver
{
	private BookingActionResolver()
	{
	}

	/**
	 * @return the action needed to change the date and time of a booking of the activity type:
	 *         staff bookings have their own action, every other type uses the general one
	 */
	public static Actions getEditBookingTimeAction(ActivityType activityType)
	{
		// A null activity type falls back to EDIT_BOOKING_TIME, the same as any type that is not a
		// staff booking.
		return activityType != null && activityType.isStaffBooking() ? Actions.EDIT_STAFF_BOOKING_TIME
				: Actions.EDIT_BOOKING_TIME;
	}
}
