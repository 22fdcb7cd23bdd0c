/*
 * Checked exception that carries the HTTP status next to the message and the cause.
 */
package com.dorviren.clublead.gl.payment.creditcard.postfinance;

/**
 * A call to the PostFinance Checkout API failed, with the HTTP status of the answer (0 when no
 * answer was read).
 */
public class PostFinanceClientException extends Exception {

	private static final long serialVersionUID = 1L;

	private final int statusCode;

	/**
	 * Any Throwable may be the cause, including null.
	 */
	public PostFinanceClientException(final String message, final int statusCode, final Throwable cause) {
		super(message, cause);
		this.statusCode = statusCode;
	}

	public int getHttpStatus() {
		return statusCode;
	}
}
