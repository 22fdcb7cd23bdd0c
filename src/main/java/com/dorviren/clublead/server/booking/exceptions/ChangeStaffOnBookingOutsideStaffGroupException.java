package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.util.ClientRuntimeException;

/**
 * Staff on booking is outside the StaffGroup on Activity
 *
 *
 */
public final class ChangeStaffOnBookingOutsideStaffGroupException extends ClientRuntimeException
{

    /**
     * Unchecked, carrying no fields; only the type identifies the error.
     */
    private static final long serialVersionUID = 1L;
}
