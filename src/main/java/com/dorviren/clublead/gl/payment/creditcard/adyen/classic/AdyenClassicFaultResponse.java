/*
 * Read-only holder for an Adyen classic error body. It has no constructor arguments or setters, so
 * only Gson's reflective fill sets its fields, and toString lists them all for logging.
 */
package com.dorviren.clublead.gl.payment.creditcard.adyen.classic;

/**
 * The body Adyen's classic API answers a failed call with, read by Gson: the HTTP status, Adyen's
 * error code, a message and the error type (for example "validation" or "security").
 */
public class AdyenClassicFaultResponse {

	/**
	 * An int, so it stays 0 when the body has no status key.
	 */
	private int status;
	private String errorCode;
	private String message;
	private String errorType;
	/**
	 * Null when the error body carries no reference.
	 */
	private String pspReference;

	public int getStatus() {
		return status;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public String getMessage() {
		return message;
	}

	public String getErrorType() {
		return errorType;
	}

	public String getPspReference() {
		return pspReference;
	}

	@Override
	public String toString() {
		return "AdyenClassicFaultResponse [status=" + status + ", errorCode=" + errorCode + ", message=" + message + ", errorType="
				+ errorType + ", pspReference=" + pspReference + "]";
	}
}
