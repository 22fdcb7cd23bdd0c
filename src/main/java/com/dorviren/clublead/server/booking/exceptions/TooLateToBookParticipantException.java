/*
 * Signals that it is too late to book a participant. It keeps the latest allowed moment next to
 * the booking key and name for message formatting.
 */
package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * Booking: Booking not allowed after a specific time frame.
 */
public final class TooLateToBookParticipantException extends BookingException {

   /**
    * The latest allowed moment is kept as a primitive long, so it is always present.
    */
   private final long latestTime;

   public TooLateToBookParticipantException(FederatedIntegerKey bookingKey, String bookingName, long latestTime) {
      super(bookingKey, bookingName);
      this.latestTime = latestTime;
   }

   @Override
   public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
      // This gives four arguments: booking login name, booking name, and the latest moment's date
      // and time.
      return new Object[] { getBookingKey().toLoginName(LoginNameType.BOOKING),
                            getBookingName(),
                            formatter.formatDate(latestTime), formatter.formatTime(latestTime) };
   }

}
