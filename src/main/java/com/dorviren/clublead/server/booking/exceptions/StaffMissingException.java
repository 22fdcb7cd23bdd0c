/*
 * Signals that a booking needs staff but has none. The interval is stored here, next to the
 * booking key and name in BookingException, and getResourceKeyArguments formats it into message
 * values.
 */
package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * Generated when a booking has no staff, but requires it.
 */
public final class StaffMissingException extends BookingException {

   /**
    * Each end of the interval is formatted as a separate date and time.
    */
   private final TimeInterval interval;

   public StaffMissingException(FederatedIntegerKey bookingKey, String bookingName, TimeInterval interval) {
      super(bookingKey, bookingName);
      this.interval = interval;
   }

   @Override
   public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
      // There are six arguments: the booking login name, the booking name, the start date and
      // time, and the stop date and time.
      return new Object[] { getBookingKey().toLoginName(LoginNameType.BOOKING),
                            getBookingName(),
                            formatter.formatDate(interval.getStart()), formatter.formatTime(interval.getStart()),
                            formatter.formatDate(interval.getStop()), formatter.formatTime(interval.getStop())
                          };
   }

}
