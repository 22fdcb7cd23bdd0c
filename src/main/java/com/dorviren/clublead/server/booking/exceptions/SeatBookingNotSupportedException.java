package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

/**
 * Booking: Seat booking not supported by booking program.
 */
public class SeatBookingNotSupportedException extends BookingException {

   /**
    * Only the booking key and name are passed; argument building is inherited from
    * BookingException.
    */
   public SeatBookingNotSupportedException(FederatedIntegerKey bookingKey, String bookingName) {
      super(bookingKey, bookingName);
   }

}
