/*
 * Freeze error carrying an end date and a freeze interval. getResourceKeyArguments returns three
 * display-formatted dates for the localized message, in this order: the end date, then the
 * interval's from date, then its to date. Message placeholders depend on that order.
 */
package com.dorviren.clublead.server.subscription;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public final class SubscriptionEndInFreezePeriodException extends FreezeException {
    private final SimpleDate endDate;
    private final SimpleDateInterval freezeInterval;

    public SubscriptionEndInFreezePeriodException(SimpleDate endDate, SimpleDateInterval freezeInterval) {
        this.endDate = endDate;
        this.freezeInterval = freezeInterval;
    }

    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        return new Object[] { formatter.formatDate(endDate.getDateForDisplay()),
                formatter.formatDate(freezeInterval.getFromDate().getDateForDisplay()),
                formatter.formatDate(freezeInterval.getToDate().getDateForDisplay()) };
    }
}
