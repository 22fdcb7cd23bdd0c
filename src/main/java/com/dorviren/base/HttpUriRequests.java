/*
 * Builds a one-line log text for an Apache HttpClient request from its method, URI and header
 * names, plus a marker when a body is set. The class only holds this static helper.
 */
package com.dorviren.base;

import org.apache.http.Header;
import org.apache.http.HttpEntityEnclosingRequest;
import org.apache.http.client.methods.HttpUriRequest;

/**
 * Texts of HTTP requests for logs.
 */
public final class HttpUriRequests {

	private HttpUriRequests() {
	}

	/**
	 * @return the request line and the header names (header values may hold credentials and are left out),
	 *         and whether the request has a body
	 */
	public static String toString(final HttpUriRequest request) {
		StringBuilder text = new StringBuilder(request.getMethod()).append(' ').append(request.getURI());
		for (Header header : request.getAllHeaders()) {
			text.append(" [").append(header.getName()).append(']');
		}
		// Only entity-enclosing requests such as POST or PUT can carry a body. A GET, or a POST
		// whose entity was never set, gets no marker.
		if (request instanceof HttpEntityEnclosingRequest && ((HttpEntityEnclosingRequest) request).getEntity() != null) {
			text.append(" with body");
		}
		return text.toString();
	}
}
