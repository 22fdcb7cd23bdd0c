/*
 * Signals that a booking needs a seat reference but has none; it only passes the booking key and
 * name on to BookingException.
 */
package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

/**
 * Booking: Seat reference missing where required.
 */
public class SeatBookingMandatoryException extends BookingException {

   public SeatBookingMandatoryException(FederatedIntegerKey bookingKey, String bookingName) {
      super(bookingKey, bookingName);
   }

}
