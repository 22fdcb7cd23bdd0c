package com.dorviren.clublead.server.subscription;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;
import dk.talnotia.eclub.util.ServerLocalizableArgumentsFormatter;

/**
 * Thrown when a freeze interval is entirely contained within an Installment Plan interval
 */
public final class FreezeWithinInstallmentPlanException extends FreezeException {

   private static final long serialVersionUID = 487559293529418252L;

   private final SimpleDateInterval freezePeriod;
   private final SimpleDateInterval installmentPlanPeriod;
   private final CenterInfo centerInfo;

   /**
    * @param centerInfo The center for which the exception was thrown
    * @param freezePeriod The requested freeze period
    * @param installmentPlanPeriod The installment plan period
    */
   public FreezeWithinInstallmentPlanException(CenterInfo centerInfo, SimpleDateInterval freezePeriod, SimpleDateInterval installmentPlanPeriod) {
      this.freezePeriod = freezePeriod;
      this.installmentPlanPeriod = installmentPlanPeriod;
      this.centerInfo = centerInfo;
   }

   @Override
   public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter argumentsFormatter) {
      // There are four dates, in this order: freeze from and to, then installment plan from and
      // to. Both intervals must be non-null.
      Object[] result = new Object[] {
            argumentsFormatter.formatDate(this.freezePeriod.getFromDate().getDateForDisplay()),
            argumentsFormatter.formatDate(this.freezePeriod.getToDate().getDateForDisplay()),
            argumentsFormatter.formatDate(this.installmentPlanPeriod.getFromDate().getDateForDisplay()),
            argumentsFormatter.formatDate(this.installmentPlanPeriod.getToDate().getDateForDisplay())
      };

      return result;
   }

   /**
    * This builds its own formatter from the center, so the message text does not depend on a
    * caller-supplied formatter. The text is looked up under the resource key name plus ".text".
    * The centerInfo must be non-null, or this fails.
    */
   @Override
   public String getMessage() {
      // Localize the message with the center's locale and time zone.
      ServerLocalizableArgumentsFormatter argumentsFormatter = new ServerLocalizableArgumentsFormatter(centerInfo.getLocale(), centerInfo.getTimeZone());
      return argumentsFormatter.getExceptionBundle().getText(getResourceKeyName().concat(".text"), getResourceKeyArguments(argumentsFormatter));
   }


}
