/*
 * Holds the booking program to activate and its number of bookings; the controller's ok reads the
 * program, and the dialog's message reads the count.
 */
package com.dorviren.clublead.client.booking.calendar;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.server.booking.course.BookingProgramDTO;

public class SingleBookingProgramActivateModel extends BaseModel {
    private static final long serialVersionUID = 1L;
    final Field<BookingProgramDTO> program = new Field<BookingProgramDTO>(BookingProgramDTO.class);
    final IntegerField bookingsCount = new IntegerField();
}
