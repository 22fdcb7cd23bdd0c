/*
 * Unchecked client exception with no data, marked for the EJB container as an application
 * exception.
 */
package com.dorviren.clublead.server.person;

import dk.talnotia.eclub.util.ClientRuntimeException;

import javax.ejb.ApplicationException;

/**
 * rollback=true rolls back the current transaction when it is thrown; inherited=false keeps
 * subclasses from getting this setting.
 */
@ApplicationException(rollback=true, inherited=false)
public class InvalidPictureException extends ClientRuntimeException {

}
