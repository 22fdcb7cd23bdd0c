/*
 * Client runtime error that, through its annotation, makes the container roll back the current
 * transaction when it is thrown.
 */
package dk.talnotia.eclub.subscription;

import dk.talnotia.eclub.util.ClientRuntimeException;

import javax.ejb.ApplicationException;

@ApplicationException(rollback = true, inherited = false)
public final class BuyoutOverrideTooHighException extends ClientRuntimeException {

}
