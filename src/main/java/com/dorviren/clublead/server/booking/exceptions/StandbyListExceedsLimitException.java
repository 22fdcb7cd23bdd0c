/*
 * Signals that a booking program's standby list has reached its limit, keeping the program key and
 * the capacity for the message.
 */
package com.dorviren.clublead.server.booking.exceptions;

import com.dorviren.clublead.server.booking.BookingProgramKey;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Standby: The standby limit has been exceeded.
 */
public final class StandbyListExceedsLimitException extends ClientException {

   private final BookingProgramKey bookingProgramKey;
   /**
    * The capacity is passed on as an int without checks, so zero or a negative value shows up as
    * given.
    */
   private final int capacity;

   public StandbyListExceedsLimitException(@NonNull BookingProgramKey bookingProgramKey, int  capacity) {
      super();
      this.bookingProgramKey = bookingProgramKey;
      this.capacity = capacity;
   }

   @Override
   public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
      // The key and the capacity are passed as raw objects, without formatting.
      return new Object[] { bookingProgramKey, capacity };
   }

}
