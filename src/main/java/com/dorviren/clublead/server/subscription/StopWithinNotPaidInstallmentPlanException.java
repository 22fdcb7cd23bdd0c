/*
 * Checked client exception for stopping a subscription while installments are still unpaid. It
 * keeps the stop date, the center and the unpaid amount, and getMessage renders the bundle text in
 * the center's locale and time zone.
 */
package com.dorviren.clublead.server.subscription;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;
import dk.talnotia.eclub.util.ServerLocalizableArgumentsFormatter;

import java.math.BigDecimal;

public final class StopWithinNotPaidInstallmentPlanException extends ClientException {

    private static final long serialVersionUID = -6931359481213321888L;

    private final SimpleDate stopDate;
    private final CenterInfo centerInfo;
    private final BigDecimal unpaidInstallmentAmount;

    public StopWithinNotPaidInstallmentPlanException(CenterInfo centerInfo, SimpleDate stopDate, BigDecimal unpaidInstallmentAmount) {
        this.stopDate = stopDate;
        this.centerInfo = centerInfo;
        this.unpaidInstallmentAmount = unpaidInstallmentAmount;
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        // There are two arguments: the stop date formatted for display, then the unpaid amount
        // passed through the formatter's amount formatting.
        return new Object[] { formatter.formatDate(stopDate.getDateForDisplay()), formatter.formatAmount(unpaidInstallmentAmount) };
    }

    @Override
    public String getMessage() {
        // The text is looked up under the resource key name with .text appended, and is filled
        // with the arguments built by the same formatter.
        ServerLocalizableArgumentsFormatter formatter = new ServerLocalizableArgumentsFormatter(centerInfo.getLocale(), centerInfo.getTimeZone());
        return formatter.getExceptionBundle().getText(getResourceKeyName().concat(".text"), getResourceKeyArguments(formatter));
    }

}
