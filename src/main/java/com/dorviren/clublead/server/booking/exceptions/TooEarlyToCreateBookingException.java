/*
 * Signals that a booking cannot be created yet. It keeps the earliest allowed time next to the
 * booking key and name, for message arguments and for getEarliestDateTime.
 */
package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * Booking: Bookings not allowed before a specific time frame.
 */
public final class TooEarlyToCreateBookingException extends BookingException {

   /**
    * The earliest time is kept as a primitive long, so it can never be null.
    */
   private final long earliestTime;

   public TooEarlyToCreateBookingException(FederatedIntegerKey bookingKey, String bookingName, long earliestTime) {
      super(bookingKey, bookingName);
      this.earliestTime = earliestTime;
   }

   @Override
   public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
      // This gives four arguments: booking login name, booking name, then the date and the time of
      // the earliest moment.
      return new Object[] { getBookingKey().toLoginName(LoginNameType.BOOKING),
                            getBookingName(),
                            formatter.formatDate(earliestTime), formatter.formatTime(earliestTime) };
   }

   /**
    * This pairs the stored time with the center from the booking key, which yields a new object on
    * every call.
    */
   public SimpleDateTime getEarliestDateTime() {
      return new SimpleDateTime(earliestTime, getBookingKey().getCenter());
   }

}
