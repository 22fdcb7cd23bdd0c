/*
 * Serializable holder for an HTTP status code and an optional body; a null body is kept as absent,
 * so hasContent is false and getContent returns null.
 */
package com.dorviren.clublead.server.payment;

import com.google.common.base.Optional;

import java.io.Serializable;

public class HttpResponseDTO implements Serializable {

	private final int statusCode;
	private final Optional<String> content;
	
	public HttpResponseDTO(int statusCode, String content) { 
		this.statusCode = statusCode;
		this.content = Optional.fromNullable(content);
	}
	
	public boolean hasContent() {
		return content.isPresent();
	}
	
	public String getContent() {
		return content.orNull();
	}

	public int getStatusCode() {
		return statusCode;
	}
	
}
