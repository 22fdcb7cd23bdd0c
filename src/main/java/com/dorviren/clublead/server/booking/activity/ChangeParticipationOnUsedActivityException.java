package com.dorviren.clublead.server.booking.activity;

import dk.talnotia.eclub.util.ClientRuntimeException;

import javax.ejb.ApplicationException;

/**
 * Exception that is thrown if client tries to change the participants number on an activity that is connected to existing bookings -
 * either max participants or VIP numbers.
 */
@ApplicationException(rollback = true, inherited = false)
public class ChangeParticipationOnUsedActivityException extends ClientRuntimeException {
    /**
     * Fixed serialVersionUID keeps the serialized form stable. Throwing this rolls back the EJB
     * transaction.
     */
    private static final long serialVersionUID = -3871099977226931494L;
}
