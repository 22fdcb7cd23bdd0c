/*
 * Reasons a booking can be cancelled, as passed to Booking.cancel.
 */
package com.dorviren.clublead.server.booking;

public enum BookingCancelationReason {
	STAFF_CANCELLED,
	MOVED,
	RECURRENCE_CHANGED,
	PRIVILEGE_CANCELLED,
	OWNER_CANCELLED,
	TOO_FEW_PARTICIPANTS,
	COURSE_CANCELLED,
	ACTIVITY_CHANGED,
}
