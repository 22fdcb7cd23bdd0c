package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.util.ClientException;

/**
 * Prevent changing the recurrence of an active course / camp
 * 
 */
public final class CannotChangeRecurrenceOfActiveCourseOrCampException
        extends ClientException
{

    /**
     * No fields; the type alone identifies the error.
     */
    private static final long serialVersionUID = 6666403552619394959L;

}
