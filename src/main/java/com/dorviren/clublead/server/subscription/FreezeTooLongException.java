/*
 * Reports a requested freeze interval that is longer than the allowed maximum duration, giving the
 * interval's two ends and the maximum as arguments for the localized message.
 */
package com.dorviren.clublead.server.subscription;

import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public final class FreezeTooLongException extends FreezeException {
   
   private final SimpleDateInterval freezeInterval;
   private final TimeSpan maxDuration;
   
   public FreezeTooLongException(SimpleDateInterval freezeInterval, TimeSpan maxDuration) {
      this.freezeInterval = freezeInterval;
      this.maxDuration = maxDuration;
   }
   
   @Override
   public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter argumentsFormatter) {
      // Arguments are the interval's from date, its to date, and the maximum duration; the
      // duration is turned into text through the formatter's general bundle rather than formatted
      // as a date.
      Object[] result = new Object[] {
            argumentsFormatter.formatDate(this.freezeInterval.getFromDate().getDateForDisplay()),
            argumentsFormatter.formatDate(this.freezeInterval.getToDate().getDateForDisplay()),
            this.maxDuration.toDisplayString(argumentsFormatter.getGeneralBundle())
      };
      return result;
   }
   
}
