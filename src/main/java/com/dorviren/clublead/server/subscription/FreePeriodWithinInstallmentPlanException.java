/*
 * Freeze error raised when a free period overlaps an installment plan period; both intervals are
 * kept to fill the localized message.
 */
package com.dorviren.clublead.server.subscription;

import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public final class FreePeriodWithinInstallmentPlanException extends FreezeException {
    
    private static final long serialVersionUID = -7005989218410669562L;
    private final SimpleDateInterval freePeriod;
    private final SimpleDateInterval installmentPlanPeriod;
    
    public FreePeriodWithinInstallmentPlanException(final SimpleDateInterval freezePeriod,
            final SimpleDateInterval installmentPlanPeriod) {
        // The constructor parameter is named freezePeriod but is stored as freePeriod.
        this.freePeriod = freezePeriod;
        this.installmentPlanPeriod = installmentPlanPeriod;
    }
    
    @Override
    public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter formatter) {
        // Four formatted display dates in a fixed order: free period from and to, then installment
        // plan from and to; the message placeholders depend on this order.
        return new Object[] { formatter.formatDate(this.freePeriod.getFromDate().getDateForDisplay()),
                formatter.formatDate(this.freePeriod.getToDate().getDateForDisplay()),
                formatter.formatDate(this.installmentPlanPeriod.getFromDate().getDateForDisplay()),
                formatter.formatDate(this.installmentPlanPeriod.getToDate().getDateForDisplay()) };
    }
    
}
