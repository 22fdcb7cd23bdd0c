/*
 * Reports a requested freeze interval that overlaps an existing one, supplying both intervals and
 * a text about the existing period as message arguments.
 */
package com.dorviren.clublead.server.subscription;

import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public final class OverlappingFreezePeriodException extends FreezeException {

   private final SimpleDateInterval requestedInterval;
   private final SimpleDateInterval existingInterval;
   private final String existingText;
      
   public OverlappingFreezePeriodException(SimpleDateInterval requestedInterval, SimpleDateInterval existingInterval, String existingText) {
      this.requestedInterval = requestedInterval;
      this.existingInterval = existingInterval;
      this.existingText = existingText;
   }
   
   @Override
   public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter argumentsFormatter) {
      // Arguments 0 and 1 are the requested from and to dates, 2 and 3 the existing ones, and 4
      // the existing text; a null text becomes an empty string, so the message does not show null.
      Object[] result = new Object[] {
            argumentsFormatter.formatDate(this.requestedInterval.getFromDate().getDateForDisplay()),
            argumentsFormatter.formatDate(this.requestedInterval.getToDate().getDateForDisplay()),
            argumentsFormatter.formatDate(this.existingInterval.getFromDate().getDateForDisplay()),
            argumentsFormatter.formatDate(this.existingInterval.getToDate().getDateForDisplay()),
            this.existingText == null ? "" : this.existingText
      };
      return result;
   }
   
}
