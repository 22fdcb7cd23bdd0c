/*
 * Signals that it is too early to book a participant. It keeps the earliest allowed time as a long
 * next to the booking key and name, and it can turn that time into formatted message values or
 * into a SimpleDateTime.
 */
package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * Booking: Too early to book.
 */
public final class TooEarlyToBookParticipantException extends BookingException {

   /**
    * The earliest time is kept as a primitive long, so it can never be null.
    */
   private final long earliestTime;

   public TooEarlyToBookParticipantException(FederatedIntegerKey bookingKey, String bookingName, long earliestTime) {
      super(bookingKey, bookingName);
      this.earliestTime = earliestTime;
   }

   @Override
   public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
      // The same long gives both the date argument and the time argument.
      return new Object[] { getBookingKey().toLoginName(LoginNameType.BOOKING),
                            getBookingName(),
                            formatter.formatDate(earliestTime), formatter.formatTime(earliestTime) };
   }

   /**
    * A new SimpleDateTime is made on each call, placed in the center taken from the booking key.
    */
   public SimpleDateTime getEarliestDateTime() {
      return new SimpleDateTime(earliestTime, getBookingKey().getCenter());
   }

}
