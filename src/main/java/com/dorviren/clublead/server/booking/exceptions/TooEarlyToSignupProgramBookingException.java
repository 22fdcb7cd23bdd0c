/*
 * Signals that it is too early to sign up to a program booking. The program's key and name are
 * stored as the booking key and name in BookingException, next to a time limit.
 */
package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * Booking: Too early signup to program
 */
public class TooEarlyToSignupProgramBookingException extends BookingException {

   private static final long serialVersionUID = -7300931048350260046L;

   private final long lastTime;

   /**
    * The program key and name fill the booking slots of the superclass, so getBookingKey returns
    * the program booking key.
    */
   public TooEarlyToSignupProgramBookingException(FederatedIntegerKey programBookingKey, String programName, long lastTime) {
      super(programBookingKey, programName);
      this.lastTime = lastTime;
   }

   @Override
   public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
      // This gives four arguments: login name, program name, and the limit's date and time.
      return new Object[] { getBookingKey().toLoginName(LoginNameType.BOOKING), getBookingName(),
                            formatter.formatDate(lastTime), formatter.formatTime(lastTime) };
   }

}
