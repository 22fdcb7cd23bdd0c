/*
 * Daily calendar model that adds nothing to the base booking calendar model.
 */
package com.dorviren.clublead.client.booking.calendar;

public class BookingCalendarDailyModel extends BookingCalendarModel {

   


}
