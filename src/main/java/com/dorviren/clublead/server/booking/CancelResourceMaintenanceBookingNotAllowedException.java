/*
 * Exception for a refused cancellation of a resource maintenance booking, passing the booking key
 * and name straight to BookingException.
 */
package com.dorviren.clublead.server.booking;

import com.dorviren.clublead.server.booking.exceptions.BookingException;

public class CancelResourceMaintenanceBookingNotAllowedException extends BookingException {
    private static final long serialVersionUID = 1L;

    
    public CancelResourceMaintenanceBookingNotAllowedException(BookingKey bookingKey, String bookingName) {
        super(bookingKey, bookingName);
    }
}
