/*
 * Signals that a booking has fewer participants than required. It keeps the required count and the
 * actual count for the message.
 */
package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * Booking: Not enough participants to book the booking.
 */
public final class TooFewParticipantsException extends BookingException {

   /**
    * The field is named miminum, and the count is stored without checks, so it need not exceed
    * actual.
    */
   private final int miminum;
   private final int actual;

   public TooFewParticipantsException(FederatedIntegerKey bookingKey, String bookingName, int miminum, int actual) {
      super(bookingKey, bookingName);
      this.miminum = miminum;
      this.actual = actual;
   }

   @Override
   public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
      // This gives four arguments: booking login name, booking name, the required count and the
      // actual count, passed as numbers.
      return new Object[] { getBookingKey().toLoginName(LoginNameType.BOOKING), getBookingName(), miminum, actual };
   }

}
