/*
 * Reports a requested first installment date that the plan's policy rejects, holding the requested
 * date and a fixed copy of the allowed dates. getResourceKeyArguments turns both into two text
 * arguments for the localized message.
 */
package com.dorviren.clublead.server.payment;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * The requested first installment date of an installment plan is not one of the dates the plan's
 * collection policy allows. Shown to the user with the requested date and the allowed ones.
 */
public class InvalidStartDateForInstallmentPlanException extends ClientRuntimeException {

    private static final long serialVersionUID = 1L;

    private final SimpleDate requestedStartDate;
    private final List<SimpleDate> allowedStartDates;

    public InvalidStartDateForInstallmentPlanException(SimpleDate requestedStartDate, Collection<SimpleDate> allowedStartDates) {
        super("Start date " + requestedStartDate + " is not allowed; allowed: " + allowedStartDates);
        this.requestedStartDate = requestedStartDate;
        // A null collection becomes an empty list and any other is copied, so later changes to the
        // caller's collection do not reach the exception and the loop in getResourceKeyArguments
        // never meets null.
        this.allowedStartDates = allowedStartDates == null ? Collections.<SimpleDate>emptyList()
                : Collections.unmodifiableList(new ArrayList<>(allowedStartDates));
    }

    public SimpleDate getRequestedStartDate() {
        return requestedStartDate;
    }

    public List<SimpleDate> getAllowedStartDates() {
        return allowedStartDates;
    }

    /** The requested date and the allowed dates, comma separated. */
    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        StringBuilder allowed = new StringBuilder();
        for (SimpleDate date : allowedStartDates) {
            // The separator goes before every date but the first, so dates A, B and C give "A, B,
            // C" and an empty list gives an empty string.
            if (allowed.length() > 0) {
                allowed.append(", ");
            }
            allowed.append(date);
        }
        // String.valueOf renders a null requested date as "null"; the formatter argument is not
        // used.
        return new Object[] { String.valueOf(requestedStartDate), allowed.toString() };
    }
}
