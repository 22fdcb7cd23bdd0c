/*
 * Unchecked client exception. As an EJB application exception it rolls back the transaction, a
 * rule that subclasses do not inherit.
 */
package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.util.ClientRuntimeException;

import javax.ejb.ApplicationException;

@ApplicationException(rollback = true, inherited = false)
public class InvalidPaymentCycleException extends ClientRuntimeException {

	public InvalidPaymentCycleException(String message) {
		super(message);
	}

}
