/*
 * Freeze failure that records the requested freeze interval, the allowed freeze count, the span
 * that limit covers and the concrete dates that span resolved to, all for use in its message.
 */
package com.dorviren.clublead.server.subscription;

import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public final class TooManyFreezesPeriodException extends FreezeException {

    private static final long serialVersionUID = 3590451812934065726L;

    private final SimpleDateInterval freezeInterval;
    private final int maxFreezes;
    private final TimeSpan maxFreezesPeriod;
    private final SimpleDateInterval maxFreezesResolvedPeriod;

    public TooManyFreezesPeriodException(SimpleDateInterval freezeInterval, int maxFreezes,
            TimeSpan maxFreezesPeriod, SimpleDateInterval maxFreezesResolvedPeriod) {
        this.freezeInterval = freezeInterval;
        this.maxFreezes = maxFreezes;
        this.maxFreezesPeriod = maxFreezesPeriod;
        this.maxFreezesResolvedPeriod = maxFreezesResolvedPeriod;
    }

    /**
     * Returns six strings by position: the freeze from and to dates, the limit, the span as
     * display text, then the resolved from and to dates. The order must match the text that uses
     * them.
     */
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        return new Object[] {
            formatter.formatDate(freezeInterval.getFromDate().getDateForDisplay()),
            formatter.formatDate(freezeInterval.getToDate().getDateForDisplay()),
            Integer.toString(maxFreezes),
            maxFreezesPeriod.toDisplayString(formatter.getGeneralBundle()),
            formatter.formatDate(maxFreezesResolvedPeriod.getFromDate().getDateForDisplay()),
            formatter.formatDate(maxFreezesResolvedPeriod.getToDate().getDateForDisplay())
        };
    }
}
