package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * Period in the past for creating, editing or cancelling booking participation recurrence due to elapsed booking to far back in time to be regenerated.
 */
public class TooLateForParticipationRecurrenceInPastException extends BookingException {

   private final long earliestTime;

   public TooLateForParticipationRecurrenceInPastException(FederatedIntegerKey bookingKey, String bookingName, long earliestTime) {
      // Unlike the neighbouring booking exceptions, this goes through the three-argument
      // superclass constructor with a null first argument.
      super(null, bookingKey, bookingName);
      this.earliestTime = earliestTime;
   }

   @Override
   public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
      // Arguments: booking login name, name, then date and time of the earliest instant.
      return new Object[] { getBookingKey().toLoginName(LoginNameType.BOOKING), getBookingName(),
                            formatter.formatDate(earliestTime), formatter.formatTime(earliestTime) };
   }

}
