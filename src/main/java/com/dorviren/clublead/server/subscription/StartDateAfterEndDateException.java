/*
 * Unchecked client exception raised when a subscription start date falls after its end date; it
 * keeps both dates so a localized message can show them.
 */
package com.dorviren.clublead.server.subscription;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import javax.ejb.ApplicationException;

/**
 * The container rolls back the current transaction when this is thrown, and subclasses do not take
 * on that setting.
 */
@ApplicationException(rollback = true, inherited = false)
public class StartDateAfterEndDateException extends ClientRuntimeException {

    private final SimpleDate startDate;
    private final SimpleDate endDate;

    public StartDateAfterEndDateException(SimpleDate startDate, SimpleDate endDate) {
        super("Start date " + startDate + " is after subscription end date (" + endDate + ")");
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public SimpleDate getStartDate() {
        return startDate;
    }

    public SimpleDate getEndDate() {
        return endDate;
    }

    /**
     * The formatter is not used; the raw dates are passed in start-then-end order to fill the
     * message placeholders.
     */
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        return new Object[] { startDate, endDate };
    }

}
