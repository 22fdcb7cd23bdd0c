/*
 * Signals that a booking resource cannot be used at the booking program's early start time. The
 * resource key and name go to ResourceException, while the blocked interval and the booking's key
 * and name are kept here. When a message is built, getResourceKeyArguments turns all of them into
 * eight positional values.
 */
package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * Booking: Resource not available for the booking program's early start time.
 */
public class ResourceStartTimeRestrictionException extends ResourceException {

   /**
    * The start and the stop each become two arguments, a date and then a time, both formatted by
    * the caller's formatter.
    */
   private final TimeInterval timeInterval;
   private final FederatedIntegerKey bookingKey;
   private final String bookingName;

   public ResourceStartTimeRestrictionException(FederatedIntegerKey resourceKey, String resourceName, TimeInterval timeInterval, FederatedIntegerKey bookingKey, String bookingName) {
      super(resourceKey, resourceName);
      this.timeInterval = timeInterval;
      this.bookingKey = bookingKey;
      this.bookingName = bookingName;
   }

   @Override
   public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
      // The order is resource login name, resource name, start date and time, stop date and time,
      // booking login name, booking name.
      return new Object[] { getResourceKey().toLoginName(LoginNameType.BOOKING_RESOURCE), getResourceName(),
                            formatter.formatDate(timeInterval.getStart()), formatter.formatTime(timeInterval.getStart()),
                            formatter.formatDate(timeInterval.getStop()), formatter.formatTime(timeInterval.getStop()),
                            bookingKey.toLoginName(LoginNameType.BOOKING), bookingName };

   }

}
