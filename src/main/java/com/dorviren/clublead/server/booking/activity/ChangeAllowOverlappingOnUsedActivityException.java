package com.dorviren.clublead.server.booking.activity;

import dk.talnotia.eclub.util.ClientRuntimeException;

import javax.ejb.ApplicationException;

/**
 * Exception that is thrown if client tries to change allow overlapping setting on an activity which is connected to
 * existing bookings.
 */
@ApplicationException(rollback = true, inherited = false)
public class ChangeAllowOverlappingOnUsedActivityException extends ClientRuntimeException {
    /**
     * Fixed serialVersionUID keeps the serialized form stable. Throwing this rolls back the EJB
     * transaction.
     */
    private static final long serialVersionUID = -5207045466046580374L;
}
