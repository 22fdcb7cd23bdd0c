/*
 * Its single constructor takes a message and a cause, so it always wraps an underlying failure; it
 * adds no state.
 */
package dk.talnotia.eclub.gl.payment.eft.exceptions;

/**
 * Checked exception raised when a payment agreement cannot be transferred at the clearing house.
 */
public class AgreementTransferException extends Exception {

	private static final long serialVersionUID = 1L;

	public AgreementTransferException(String message, Throwable cause) {
		super(message, cause);
	}
}
