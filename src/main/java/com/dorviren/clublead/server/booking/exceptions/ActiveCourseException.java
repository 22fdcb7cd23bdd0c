/*
 * Unchecked client exception with no fields; its EJB annotation makes the container roll back the
 * current transaction when it is thrown, and inherited = false keeps that rule off subclasses.
 */
package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.util.ClientRuntimeException;

import javax.ejb.ApplicationException;

@ApplicationException(rollback = true, inherited = false)
public class ActiveCourseException extends ClientRuntimeException {

}
