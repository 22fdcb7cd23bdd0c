/*
 * Holds one answer as two final values set in the constructor. The body text is kept as given, and
 * nothing here reads or checks the status code.
 */
package com.dorviren.clublead.person.dnc;

/**
 * The answer of the Sensis do-not-call service: the HTTP status code and the body text.
 */
public final class SensisDoNotCallResponse {

	private final int statusCode;
	private final String responseContent;

	public SensisDoNotCallResponse(final int statusCode, final String responseContent) {
		this.statusCode = statusCode;
		this.responseContent = responseContent;
	}

	public int getStatusCode() {
		return statusCode;
	}

	public String getResponseContent() {
		return responseContent;
	}
}
