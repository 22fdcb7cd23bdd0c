/*
 * Checked client exception for stopping a subscription inside its installment plan period. It
 * keeps the stop date, the plan interval and the center, and getMessage builds its text from the
 * exception resource bundle in the center's locale and time zone, using the same arguments that
 * getResourceKeyArguments supplies.
 */
package com.dorviren.clublead.server.subscription;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;
import dk.talnotia.eclub.util.ServerLocalizableArgumentsFormatter;

public final class StopWithinInitialPeriodException extends ClientException {

    private static final long serialVersionUID = 6900740303200559686L;
    private final SimpleDate stopDate;
    private final SimpleDateInterval installmentPlanPeriod;
    private final CenterInfo centerInfo;

    public StopWithinInitialPeriodException(CenterInfo centerInfo, SimpleDate stopDate, SimpleDateInterval installmentPlanPeriod) {
        this.stopDate = stopDate;
        this.installmentPlanPeriod = installmentPlanPeriod;
        this.centerInfo = centerInfo;
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        // The arguments are ordered stop date, plan start, plan end, each formatted for display;
        // the bundle text must use the same order.
        return new Object[] { formatter.formatDate(stopDate.getDateForDisplay()),
                formatter.formatDate(installmentPlanPeriod.getFromDate().getDateForDisplay()),
                formatter.formatDate(installmentPlanPeriod.getToDate().getDateForDisplay()) };
    }

    @Override
    public String getMessage() {
        // A new formatter is built on each call, and the text is looked up under the inherited
        // resource key name with .text appended.
        ServerLocalizableArgumentsFormatter formatter = new ServerLocalizableArgumentsFormatter(centerInfo.getLocale(), centerInfo.getTimeZone());
        return formatter.getExceptionBundle().getText(getResourceKeyName().concat(".text"), getResourceKeyArguments(formatter));
    }

}
