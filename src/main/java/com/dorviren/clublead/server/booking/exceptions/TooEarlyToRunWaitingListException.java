/*
 * Signals that the waiting list of a booking cannot be run yet. It keeps the earliest run time
 * next to the booking key and name and exposes it as date and time message arguments.
 */
package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * Booking: Running waiting list is not allowed before a specific time frame.
 */
public class TooEarlyToRunWaitingListException extends BookingException {

   /**
    * Unlike the sibling classes, this is a boxed Long, and it is handed to the formatter as is.
    */
   private final Long earliestRunTime;

   public TooEarlyToRunWaitingListException(FederatedIntegerKey bookingKey, String bookingName, Long earliestRunTime) {
      super(bookingKey, bookingName);
      this.earliestRunTime = earliestRunTime;
   }

   @Override
   public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
      // The same earliest run time gives both the date argument and the time argument, after the
      // booking login name and name.
      return new Object[] { getBookingKey().toLoginName(LoginNameType.BOOKING),
                            getBookingName(),
                            formatter.formatDate(earliestRunTime), formatter.formatTime(earliestRunTime) };
   }

}
