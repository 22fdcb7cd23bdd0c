/*
 * Client-facing error about a field's start date, measured against another field's start date and
 * an earliest allowed start date.
 */
package com.dorviren.clublead.server.kpi;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public final class FieldStartDateException extends ClientRuntimeException {

    private final String key;
    private final SimpleDate startDate;
    private final String otherKey;
    private final SimpleDate otherStartDate;
    private final SimpleDate earliestStartDate;

    public FieldStartDateException(String key, SimpleDate startDate, String otherKey, SimpleDate otherStartDate, SimpleDate earliestStartDate) {
        this.key = key;
        this.startDate = startDate;
        this.otherKey = otherKey;
        this.otherStartDate = otherStartDate;
        this.earliestStartDate = earliestStartDate;
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        // Arguments come in the order key, start date, other key, other start date, earliest start
        // date. Each date goes through getDateForDisplay and then the formatter, so a null among
        // the three dates throws NullPointerException here.
        return new Object[]{ key, formatter.formatDate(startDate.getDateForDisplay()), otherKey, formatter.formatDate(otherStartDate.getDateForDisplay()), formatter.formatDate(earliestStartDate.getDateForDisplay()) };
    }

}
