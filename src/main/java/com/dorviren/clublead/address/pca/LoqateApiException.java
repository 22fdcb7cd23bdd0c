/*
 * Unchecked exception for Loqate calls that carries a plain message, an I/O cause, or the list of
 * error entries the API returned.
 */
package com.dorviren.clublead.address.pca;

import com.dorviren.clublead.address.pca.response.LoqateErrorResponse;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public class LoqateApiException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	/**
	 * Marked transient, so the list is not serialized with the exception; the message-only and I/O
	 * constructors set an empty list.
	 */
	private final transient List<LoqateErrorResponse> errors;

	public LoqateApiException(String message) {
		super(message);
		this.errors = Collections.emptyList();
	}

	public LoqateApiException(List<LoqateErrorResponse> errors) {
		// Descriptions are joined with "; ", so errors A and B give "A; B". A null description
		// becomes "Unknown error".
		super(errors.stream()
				.map(e -> e.getDescription() != null ? e.getDescription() : "Unknown error")
				.collect(Collectors.joining("; ")));
		this.errors = errors;
	}

	public LoqateApiException(String message, IOException e) {
		super(message, e);
		this.errors = Collections.emptyList();
	}

	public List<LoqateErrorResponse> getErrors() {
		return errors;
	}

}
