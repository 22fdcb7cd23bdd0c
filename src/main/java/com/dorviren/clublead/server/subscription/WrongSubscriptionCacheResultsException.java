/*
 * Unchecked client error that, as an EJB application exception, rolls back the current
 * transaction.
 */
package com.dorviren.clublead.server.subscription;

import dk.talnotia.eclub.util.ClientRuntimeException;

import javax.ejb.ApplicationException;

@ApplicationException(rollback = true, inherited = false)
public class WrongSubscriptionCacheResultsException extends ClientRuntimeException {

}
