package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.util.ClientException;

/**
 * The recurrence cannot be changed for a booking with recurring
 * participations
 *
 */
public class CannotChangeRecurrenceForBookingWithRecurringParticipationsException
        extends ClientException
{
}
