/*
 * Unchecked exception reporting that the time unit of a payment agreement's interval does not fit
 * the subscription period's time unit.
 */
package com.dorviren.clublead.server.subscription;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public final class PaymentAgreementDoesNotMatchSubscriptionPeriodException extends ClientRuntimeException
{
   private final TimeUnit periodType;
   private final TimeUnit intervalType;
   
   public PaymentAgreementDoesNotMatchSubscriptionPeriodException(TimeSpan periodSpan, TimeSpan intervalSpan) {      
      // Only the units of the two spans are kept, not their lengths, and both spans must be
      // non-null because they are dereferenced at once.
      this.periodType = periodSpan.getUnit();
      this.intervalType = intervalSpan.getUnit();
   }
   
   @Override
   public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter argumentsFormatter) {
      // The TimeUnit values are passed as they are, period first and interval second, without
      // going through the formatter.
      Object[] result = new Object[] {
            this.periodType,
            this.intervalType
      };
      return result;
   }
}
