/*
 * Signals that the cancellation period of a booking has passed. It keeps the last allowed
 * cancellation time next to the booking key and name.
 */
package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * Booking: Cancellation period for booking exceeded.
 */
public final class TooLateToCancelBookingException extends BookingException {

   /**
    * The last allowed cancellation time is kept as a primitive long.
    */
   private final long lastTime;

   public TooLateToCancelBookingException(FederatedIntegerKey bookingKey, String bookingName, long lastTime) {
      super(bookingKey, bookingName);
      this.lastTime = lastTime;
   }

   @Override
   public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
      // This gives four arguments: booking login name, booking name, and the last allowed
      // cancellation date and time.
      return new Object[] { getBookingKey().toLoginName(LoginNameType.BOOKING),
                            getBookingName(),
                            formatter.formatDate(lastTime), formatter.formatTime(lastTime) };
   }

}
