/*
 * Holds the booking whose activity is being changed; the controller's constructor sets it and the
 * dialog passes it to the activity selector.
 */
package com.dorviren.clublead.client.booking.activity;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.server.booking.BookingDTO;

public final class ChangeBookingActivityModel extends BaseModel {

 private static final long serialVersionUID = 1L;

 final Field<BookingDTO> booking = new Field<BookingDTO>(BookingDTO.class);

}
