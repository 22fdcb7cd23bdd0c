/*
 * Plain checked exception with a message-only form and a message-with-cause form; it stores
 * nothing beyond what Exception keeps.
 */
package dk.talnotia.eclub.gl.payment.eft.exceptions;

/**
 * Checked exception raised when the clearing house cannot write off a payment request.
 */
public class WriteOffPaymentRequestException extends Exception {

	private static final long serialVersionUID = 1L;

	public WriteOffPaymentRequestException(String message) {
		super(message);
	}

	public WriteOffPaymentRequestException(String message, Throwable cause) {
		super(message, cause);
	}
}
