/*
 * Checked exception that hands an LTPS failure to the caller with both the LTPS error code and the
 * HTTP status. The REST failure is kept as its cause.
 */
package com.dorviren.clublead.gl.payment.creditcard.ltps.client;

import com.dorviren.clublead.gl.payment.RestAPIException;

/**
 * A call to the LTPS API failed. Carries the LTPS error code (or the HTTP status as text when the
 * answer held no LTPS error) and the HTTP status.
 */
public class LtpsClientException extends Exception {

	private static final long serialVersionUID = 1L;

	private final String errorCode;
	/**
	 * An int, so the absence of an answer can only be shown as 0.
	 */
	private final int statusCode;

	/**
	 * The cause is typed RestAPIException, so only that failure, or null, can be chained.
	 */
	public LtpsClientException(final String message, final String errorCode, final int statusCode, final RestAPIException cause) {
		super(message, cause);
		this.errorCode = errorCode;
		this.statusCode = statusCode;
	}

	public String getErrorCode() {
		return errorCode;
	}

	/**
	 * The HTTP status of the answer, or 0 when no answer was read.
	 */
	public int getStatusCode() {
		return statusCode;
	}
}
