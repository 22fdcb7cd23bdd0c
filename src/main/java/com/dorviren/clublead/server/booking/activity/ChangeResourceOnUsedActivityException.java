package com.dorviren.clublead.server.booking.activity;

import dk.talnotia.eclub.util.ClientRuntimeException;

import javax.ejb.ApplicationException;

/**
 * Exception that is thrown if client tries to change the resource(group) setting on an activity,
 * which is connected to existing bookings.
 */
@ApplicationException(rollback = true, inherited = false)
public class ChangeResourceOnUsedActivityException extends ClientRuntimeException {

}
