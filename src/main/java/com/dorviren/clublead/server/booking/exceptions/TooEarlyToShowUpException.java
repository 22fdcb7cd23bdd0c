/*
 * Signals that it is too early to show up for a booking. It keeps the earliest allowed moment next
 * to the booking key and name for the message.
 */
package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * Booking: Too early to show up.
 */
public class TooEarlyToShowUpException extends BookingException {

   /**
    * The earliest moment is kept as a primitive long, so it is always present.
    */
   private final long earliestTime;

   public TooEarlyToShowUpException(FederatedIntegerKey bookingKey, String bookingName, long earliestTime) {
      super(bookingKey, bookingName);
      this.earliestTime = earliestTime;
   }

   @Override
   public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
      // This gives four arguments: booking login name, booking name, and the earliest moment's
      // date and time.
      return new Object[] { getBookingKey().toLoginName(LoginNameType.BOOKING),
                            getBookingName(),
                            formatter.formatDate(earliestTime), formatter.formatTime(earliestTime) };
   }

}
