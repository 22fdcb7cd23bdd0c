/*
 * Reports a freeze that starts before the subscription itself starts; the two dates are stored and
 * later formatted as message arguments.
 */
package com.dorviren.clublead.server.subscription;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public final class FreezeStartBeforeSubscriptionStartException extends FreezeException {

   private final SimpleDate freezeStart;
   private final SimpleDate subscriptionStart;


   public FreezeStartBeforeSubscriptionStartException(SimpleDate freezeStart, SimpleDate subscriptionStart) {
      this.freezeStart = freezeStart;
      this.subscriptionStart = subscriptionStart;
   }

   /**
    * Returns the freeze start as argument 0 and the subscription start as argument 1, each passed
    * through getDateForDisplay and the formatter's date formatting; the constructor does not check
    * for null.
    */
   @Override
   public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter argumentsFormatter) {
      return new Object[] {
            argumentsFormatter.formatDate(this.freezeStart.getDateForDisplay()),
            argumentsFormatter.formatDate(this.subscriptionStart.getDateForDisplay())
      };
   }

}
