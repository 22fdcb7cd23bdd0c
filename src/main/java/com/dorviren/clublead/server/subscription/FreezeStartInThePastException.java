/*
 * Reports a freeze whose start date lies in the past; that single date is the only message
 * argument.
 */
package com.dorviren.clublead.server.subscription;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public final class FreezeStartInThePastException extends FreezeException {

   private final SimpleDate freezeStart;

   public FreezeStartInThePastException(SimpleDate freezeStart) {
      this.freezeStart = freezeStart;
   }

   @Override
   public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter argumentsFormatter) {
      // The one-element array fills placeholder 0 with the freeze start, formatted for display.
      Object[] result = new Object[] {argumentsFormatter.formatDate(this.freezeStart.getDateForDisplay())};
      return result;
   }

}
