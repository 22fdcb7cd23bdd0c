/*
 * Signals a client error where an end date lies before the start of a new period, keeping both
 * dates for callers and for the localized message.
 */
package com.dorviren.clublead.server.subscription;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * Exception for a situation where the expiration date is before the new period start date
 */
public class EndDateBeforeNewStartDateException extends ClientException {
    
    private final SimpleDate startDate;
    private final SimpleDate endDate;
    
    public EndDateBeforeNewStartDateException(final SimpleDate startDate, final SimpleDate endDate) {
        super("End date " + startDate + " before nw period start date (" + endDate + ")");
        this.startDate = startDate;
        this.endDate = endDate;
    }
    
    public SimpleDate getStartDate() {
        return this.startDate;
    }
    
    public SimpleDate getEndDate() {
        return this.endDate;
    }
    
    @Override
    public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter formatter) {
        // The raw SimpleDate objects are passed as they are, start date first and end date second,
        // so the message's first placeholder gets the start date.
        return new Object[] { this.startDate, this.endDate };
    }
}
