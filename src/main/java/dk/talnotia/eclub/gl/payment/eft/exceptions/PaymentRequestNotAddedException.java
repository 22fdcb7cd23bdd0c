/*
 * Superclass of PaymentRequestValidationException, so catching it also catches validation
 * failures; it holds only a message and an optional cause.
 */
package dk.talnotia.eclub.gl.payment.eft.exceptions;

/**
 * Checked exception raised when a payment request cannot be added to an outgoing file or sent through an API.
 */
public class PaymentRequestNotAddedException extends Exception {

	private static final long serialVersionUID = 1L;

	public PaymentRequestNotAddedException(String message) {
		super(message);
	}

	public PaymentRequestNotAddedException(String message, Throwable cause) {
		super(message, cause);
	}
}
