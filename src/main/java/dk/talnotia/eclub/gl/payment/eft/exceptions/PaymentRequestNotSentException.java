/*
 * Pairs the message with a Retry value that callers read through getRetry to decide whether to
 * resend, and with which handler.
 */
package dk.talnotia.eclub.gl.payment.eft.exceptions;

/**
 * Checked exception raised when a payment request cannot be sent to the clearing house. It tells
 * whether sending it again may succeed.
 */
public class PaymentRequestNotSentException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * Whether the request may be sent again, and through which handler.
	 */
	public enum Retry {
		POSSIBLE_WITH_SAME_HANDLER_TYPE,
		/**
		 * Unlike NOT_POSSIBLE, this value leaves resending open to a handler of another type.
		 */
		NOT_POSSIBLE_WITH_SAME_HANDLER_TYPE,
		NOT_POSSIBLE
	}

	private final Retry retry;

	/**
	 * A request not sent for a reason given only as text may be sent again by the same handler.
	 */
	public PaymentRequestNotSentException(String message) {
		this(message, Retry.POSSIBLE_WITH_SAME_HANDLER_TYPE);
	}

	/**
	 * Lets the thrower choose the retry outcome; the value is stored as given.
	 */
	public PaymentRequestNotSentException(String message, Retry retry) {
		super(message);
		this.retry = retry;
	}

	public Retry getRetry() {
		return retry;
	}
}
