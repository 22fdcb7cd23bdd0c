package com.dorviren.clublead.server.booking.activity;

import dk.talnotia.eclub.util.ClientRuntimeException;

import javax.ejb.ApplicationException;

/**
 * Exception that is thrown if client tries to change the age restriction on bookings setting on an activity that is
 * connected to existing bookings.
 */
@ApplicationException(rollback = true, inherited = false)
public class ChangeAgeRestrictionOnBookingOnUsedActivityException extends ClientRuntimeException {
    /**
     * Fixed serialVersionUID keeps the serialized form stable. Throwing this rolls back the EJB
     * transaction.
     */
    private static final long serialVersionUID = 1L;
}
