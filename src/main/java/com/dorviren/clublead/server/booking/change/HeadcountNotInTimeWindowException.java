/*
 * Client-facing exception with no fields or message arguments that rolls back the container
 * transaction when thrown.
 */
package com.dorviren.clublead.server.booking.change;

import dk.talnotia.eclub.util.ClientRuntimeException;

import javax.ejb.ApplicationException;

@ApplicationException(rollback = true, inherited = false)
public class HeadcountNotInTimeWindowException extends ClientRuntimeException {
}
