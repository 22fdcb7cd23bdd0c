/*
 * Configuration error carrying the from and to dates of a rejected date range, supplied as two
 * formatted resource arguments with the from date first.
 */
package com.dorviren.clublead.server.person.privilege.group;

import com.dorviren.clublead.server.privilege.group.ReceiverGroupConfigurationException;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class InvalidDateIntervalException extends ReceiverGroupConfigurationException
{
    private final SimpleDate fromDate;

    private final SimpleDate toDate;

    public InvalidDateIntervalException(final SimpleDate fromDate, final SimpleDate toDate)
    {
        this.fromDate = fromDate;
        this.toDate = toDate;
    }

    @Override
    public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter formatter)
    {
        // Both dates are dereferenced here, so neither may be null when the message arguments are
        // built.
        return new Object[]{formatter.formatDate(fromDate.getDateForDisplay()),
                formatter.formatDate(toDate.getDateForDisplay())};
    }
}
