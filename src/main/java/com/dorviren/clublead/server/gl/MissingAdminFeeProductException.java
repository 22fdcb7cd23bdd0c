/*
 * Client runtime exception with no fields of its own, marked as an EJB application exception that
 * rolls back the current transaction.
 */
package com.dorviren.clublead.server.gl;

import dk.talnotia.eclub.util.ClientRuntimeException;

import javax.ejb.ApplicationException;

@ApplicationException(rollback = true, inherited = false)
public class MissingAdminFeeProductException extends ClientRuntimeException{


}
