/*
 * A concrete model for planning that adds nothing to the base state.
 */
package com.dorviren.clublead.client.booking.calendar;

public class BookingCalendarPlanningModel extends BookingCalendarModel {
	
}
