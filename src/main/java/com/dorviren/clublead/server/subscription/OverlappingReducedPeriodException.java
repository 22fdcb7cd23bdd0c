/*
 * Reports a requested reduced period that overlaps an existing period, supplying both intervals
 * and a text about the existing one as message arguments; it extends ClientException directly
 * rather than FreezeException.
 */
package com.dorviren.clublead.server.subscription;

import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public final class OverlappingReducedPeriodException extends ClientException {

   private final SimpleDateInterval requestedInterval;
   private final SimpleDateInterval existingInterval;
   private final String existingText;

   public OverlappingReducedPeriodException(SimpleDateInterval requestedInterval, SimpleDateInterval existingInterval, String existingText) {
      this.requestedInterval = requestedInterval;
      this.existingInterval = existingInterval;
      this.existingText = existingText;
   }

   @Override
   public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter argumentsFormatter) {
      // Arguments 0 and 1 are the requested from and to dates, 2 and 3 the existing from and to
      // dates, and 4 the existing text, which is passed on as it is, even when null.
      Object[] result = new Object[] {
            argumentsFormatter.formatDate(this.requestedInterval.getFromDate().getDateForDisplay()),
            argumentsFormatter.formatDate(this.requestedInterval.getToDate().getDateForDisplay()),
            argumentsFormatter.formatDate(this.existingInterval.getFromDate().getDateForDisplay()),
            argumentsFormatter.formatDate(this.existingInterval.getToDate().getDateForDisplay()),
            this.existingText
      };
      return result;
   }

}
