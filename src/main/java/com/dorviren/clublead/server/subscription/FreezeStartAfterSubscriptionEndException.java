/*
 * Reports a freeze whose start date lies after the subscription's end date, keeping both dates so
 * getResourceKeyArguments can supply them, formatted for display, to the localized message text.
 */
package com.dorviren.clublead.server.subscription;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public final class FreezeStartAfterSubscriptionEndException extends FreezeException {

   private final SimpleDate freezeStart;
   private final SimpleDate subscriptionEnd;


   public FreezeStartAfterSubscriptionEndException(SimpleDate freezeStart, SimpleDate subscriptionEnd) {
      this.freezeStart = freezeStart;
      this.subscriptionEnd = subscriptionEnd;
   }

   /**
    * Argument 0 is the freeze start and argument 1 the subscription end; the constructor does not
    * check for null, so a null date fails here, when the message is built.
    */
   @Override
   public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter argumentsFormatter) {
      return new Object[] {
            argumentsFormatter.formatDate(this.freezeStart.getDateForDisplay()),
            argumentsFormatter.formatDate(this.subscriptionEnd.getDateForDisplay())
      };
   }

}
