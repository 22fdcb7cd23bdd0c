/*
 * Holds only a message, and optionally the cause that made the agreement data unusable; it adds no
 * state or formatting.
 */
package dk.talnotia.eclub.gl.payment.eft.exceptions;

/**
 * Checked exception raised when a payment agreement cannot be handled because its data is invalid.
 */
public class AgreementInvalidException extends Exception {

	private static final long serialVersionUID = 1L;

	public AgreementInvalidException(String message) {
		super(message);
	}

	public AgreementInvalidException(String message, Throwable cause) {
		super(message, cause);
	}
}
