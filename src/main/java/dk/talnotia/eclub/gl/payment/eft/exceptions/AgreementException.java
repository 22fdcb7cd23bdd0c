/*
 * Prefixes every message with the agreement identifier: identifier A1 and message "no account"
 * give "Agreement A1: no account".
 */
package dk.talnotia.eclub.gl.payment.eft.exceptions;

/**
 * Checked exception raised when a payment agreement cannot be written to an outgoing file. The
 * message names the agreement by its identifier.
 */
public class AgreementException extends Exception {

	private static final long serialVersionUID = 1L;

	public AgreementException(String agreementIdentifier, String message) {
		super("Agreement " + agreementIdentifier + ": " + message);
	}
}
