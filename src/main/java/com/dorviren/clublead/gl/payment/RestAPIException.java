/*
 * The two constructors set up the two kinds of failure. Status 0 marks a call that got no
 * response, and toString branches on it. The headers are never null once built.
 */
package com.dorviren.clublead.gl.payment;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A call to a payment provider's REST API failed: either the provider answered with an HTTP error
 * status (kept with the response headers and body), or the call itself failed (status 0).
 */
public class RestAPIException extends Exception {

	private static final long serialVersionUID = 1L;

	private final int statusCode;
	private final Map<String, List<String>> responseHeaders;
	private final String responseBody;

	/**
	 * The call failed before a response was read.
	 */
	public RestAPIException(final String message, final Throwable cause) {
		super(message, cause);
		// 0 is not a real HTTP status, so it cannot clash with a status that was actually
		// received.
		this.statusCode = 0;
		this.responseHeaders = Collections.emptyMap();
		this.responseBody = null;
	}

	/**
	 * The provider answered with an error status.
	 */
	public RestAPIException(final int statusCode, final String message, final Map<String, List<String>> responseHeaders, final String responseBody) {
		super(message);
		this.statusCode = statusCode;
		// A null header map becomes an empty map, so readers need no null check; a non-null map is
		// stored as given.
		this.responseHeaders = responseHeaders == null ? Collections.<String, List<String>>emptyMap() : responseHeaders;
		this.responseBody = responseBody;
	}

	/**
	 * The HTTP status of the response, or 0 when no response was read.
	 */
	public int getStatusCode() {
		return statusCode;
	}

	public Map<String, List<String>> getResponseHeaders() {
		return responseHeaders;
	}

	/**
	 * The body of the error response, or null when there was none.
	 */
	public String getResponseBody() {
		return responseBody;
	}

	@Override
	public String toString() {
		// Status 0 prints only the message; otherwise status 422 with body {} appends " (HTTP
		// 422): {}". An error response built with status 0 prints like a failed call.
		return statusCode == 0 ? super.toString() : super.toString() + " (HTTP " + statusCode + "): " + responseBody;
	}
}
