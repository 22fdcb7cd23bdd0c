/*
 * Unchecked client exception carrying the earliest start date that would have been accepted; the
 * annotation makes the EJB container roll back the transaction when it is thrown, and inherited =
 * false keeps that off subclasses.
 */
package com.dorviren.clublead.server.product.addon;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import javax.ejb.ApplicationException;

@ApplicationException(rollback = true, inherited = false)
public class TooEarlyStartDateException extends ClientRuntimeException {
    private final SimpleDate earliestStartDate;

    public TooEarlyStartDateException(SimpleDate earliestStartDate) {
        this.earliestStartDate = earliestStartDate;
    }

    /**
     * The earliest date is the single argument offered for the localized message.
     */
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        return new Object[] { earliestStartDate };
    }

}
