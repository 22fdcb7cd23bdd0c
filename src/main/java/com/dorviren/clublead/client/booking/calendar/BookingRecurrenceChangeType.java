/*
 * Three fixed choices for how a change to a recurring booking is applied.
 */
package com.dorviren.clublead.client.booking.calendar;

public enum BookingRecurrenceChangeType {
	SET_END_DATE, CHANGE_BY_TIME_UNIT, DO_NOT_CHANGE;
}
