/*
 * Reports a freeze that starts before the date the subscription is billed until, keeping both
 * dates as arguments for the localized message.
 */
package com.dorviren.clublead.server.subscription;

import com.google.common.base.Preconditions;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public final class FreezeStartBeforeBillUntilDateException extends FreezeException {
   
   private final SimpleDate freezeStart;
   private final SimpleDate billUntil;
   
   public FreezeStartBeforeBillUntilDateException(SimpleDate freezeStart, SimpleDate billUntil) {
      // Both dates are rejected with a NullPointerException at construction, so
      // getResourceKeyArguments can dereference them without further checks.
      this.freezeStart = Preconditions.checkNotNull(freezeStart);
      this.billUntil = Preconditions.checkNotNull(billUntil);
   }

   /**
    * Argument order is the freeze start first, then the bill-until date.
    */
   @Override
   public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter argumentsFormatter) {
      return new Object[] {
            argumentsFormatter.formatDate(this.freezeStart.getDateForDisplay()),
            argumentsFormatter.formatDate(this.billUntil.getDateForDisplay())
      };
   }

}
