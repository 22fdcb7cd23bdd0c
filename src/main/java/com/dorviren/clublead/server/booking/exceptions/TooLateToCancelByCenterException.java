/*
 * Signals that a center can no longer cancel a booking. It keeps the cutoff moment next to the
 * booking key and name and exposes it as date and time message arguments.
 */
package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * Booking: Cancellation not allowed after a specific point in time.
 */
public class TooLateToCancelByCenterException extends BookingException {

   /**
    * The cutoff moment is kept as a primitive long, so it is always present.
    */
   private final long lastTime;

   public TooLateToCancelByCenterException(FederatedIntegerKey bookingKey, String bookingName, long lastTime) {
      super(bookingKey, bookingName);
      this.lastTime = lastTime;
   }

   @Override
   public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
      // This gives four arguments: booking login name, booking name, then the cutoff date and the
      // cutoff time.
      return new Object[] { getBookingKey().toLoginName(LoginNameType.BOOKING),
                            getBookingName(),
                            formatter.formatDate(lastTime), formatter.formatTime(lastTime) };
   }

}
