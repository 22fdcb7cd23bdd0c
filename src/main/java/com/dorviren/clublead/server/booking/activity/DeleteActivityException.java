package com.dorviren.clublead.server.booking.activity;

import dk.talnotia.eclub.util.ClientRuntimeException;

import javax.ejb.ApplicationException;

/**
 * Thrown when an activity could not be deleted
 */
@ApplicationException(rollback = true, inherited = false)
public class DeleteActivityException extends ClientRuntimeException
{
}
