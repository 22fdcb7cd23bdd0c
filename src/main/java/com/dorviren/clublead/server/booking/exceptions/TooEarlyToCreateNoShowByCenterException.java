/*
 * Signals that a center cannot register a no-show yet. It stores a time limit next to the booking
 * key and name and exposes it as formatted date and time arguments.
 */
package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * Booking: No-show by Center not allowed before a specific time frame.
 */
public class TooEarlyToCreateNoShowByCenterException extends BookingException {

   /**
    * The field is named lastTime, but the message treats it as the point before which a no-show is
    * refused.
    */
   private final long lastTime;

   public TooEarlyToCreateNoShowByCenterException(FederatedIntegerKey bookingKey, String bookingName, long lastTime) {
      super(bookingKey, bookingName);
      this.lastTime = lastTime;
   }

   @Override
   public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
      // This gives four arguments: booking login name, booking name, limit date and limit time.
      return new Object[] { getBookingKey().toLoginName(LoginNameType.BOOKING),
                            getBookingName(),
                            formatter.formatDate(lastTime), formatter.formatTime(lastTime) };
   }
}
