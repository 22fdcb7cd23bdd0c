/*
 * Signals that a booking resource is not available during a time interval. The resource key and
 * name go to ResourceException, while the interval and the booking's key and name are kept here.
 * getResourceKeyArguments turns them into eight positional message values.
 */
package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * Booking: Resource not available.
 */
public class ResourceTimeRestrictionException extends ResourceException {

   /**
    * The start and the stop each become two arguments, a date and then a time.
    */
   private final TimeInterval timeInterval;
   private final FederatedIntegerKey bookingKey;
   private final String bookingName;

   public ResourceTimeRestrictionException(FederatedIntegerKey resourceKey, String resourceName, TimeInterval timeInterval, FederatedIntegerKey bookingKey, String bookingName) {
      super(resourceKey, resourceName);
      this.timeInterval = timeInterval;
      this.bookingKey = bookingKey;
      this.bookingName = bookingName;
   }

   @Override
   public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
      // The layout matches ResourceStartTimeRestrictionException: resource login name and name,
      // start date and time, stop date and time, then booking login name and name.
      return new Object[] { getResourceKey().toLoginName(LoginNameType.BOOKING_RESOURCE), getResourceName(),
                            formatter.formatDate(timeInterval.getStart()), formatter.formatTime(timeInterval.getStart()),
                            formatter.formatDate(timeInterval.getStop()), formatter.formatTime(timeInterval.getStop()),
                            bookingKey.toLoginName(LoginNameType.BOOKING), bookingName };

   }

}
