/*
 * Signals that a seat on a booking is not available, keeping the seat reference next to the
 * booking key and name that BookingException holds.
 */
package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * Booking: Seat is not available.
 */
public class SeatNotAvailableException extends BookingException {

   /**
    * The seat reference is passed through as given, without formatting.
    */
   private final String seatReference;

   public SeatNotAvailableException(FederatedIntegerKey bookingKey, String bookingName, String seatReference) {
      super(bookingKey, bookingName);
      this.seatReference = seatReference;
   }

   @Override
   public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
      // This gives three arguments: the booking login name, the booking name and the raw seat
      // reference.
      return new Object[] { getBookingKey().toLoginName(LoginNameType.BOOKING),
                            getBookingName(),
                            seatReference };
   }

}
