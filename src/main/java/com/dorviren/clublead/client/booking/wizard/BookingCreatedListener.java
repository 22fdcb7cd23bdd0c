/*
 * Callback receiving the BookingCreateResultDTO of a created booking.
 */
package com.dorviren.clublead.client.booking.wizard;

import com.dorviren.clublead.server.booking.BookingCreateResultDTO;

public interface BookingCreatedListener {

	void bookingCreated(BookingCreateResultDTO result);

}
