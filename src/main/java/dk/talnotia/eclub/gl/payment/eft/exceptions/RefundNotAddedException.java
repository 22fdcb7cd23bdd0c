/*
 * It does not extend PaymentRequestNotAddedException, so a catch for that type does not catch
 * refund failures.
 */
package dk.talnotia.eclub.gl.payment.eft.exceptions;

/**
 * Checked exception raised when a refund cannot be added to an outgoing file or sent to the clearing house.
 */
public class RefundNotAddedException extends Exception {

	private static final long serialVersionUID = 1L;

	public RefundNotAddedException(String message) {
		super(message);
	}

	public RefundNotAddedException(String message, Throwable cause) {
		super(message, cause);
	}
}
