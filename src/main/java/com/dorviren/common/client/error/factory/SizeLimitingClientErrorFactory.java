/*
 * Wraps another factory and caps the text of each ClientError it produces at maxSize characters;
 * for example, with maxSize 5, a text of "abcdefgh" becomes "abcde".
 */
package com.dorviren.common.client.error.factory;

import com.dorviren.common.clienterror.ClientError;

import java.util.Objects;

/**
 * A wrapping factory that will limit the ClientError created to a maximum size.
 */
public final class SizeLimitingClientErrorFactory implements ClientErrorFactory {

	private final ClientErrorFactory wrapped;
	private final int maxSize;

	public SizeLimitingClientErrorFactory(ClientErrorFactory wrapped, int maxSize) {
		// maxSize must be at least 1.
		if (maxSize < 1)
			throw new IllegalArgumentException("maxSize > 0, was: " + maxSize);

		this.wrapped = Objects.requireNonNull(wrapped);
		this.maxSize = maxSize;
	}

	@Override
	public ClientError createFromException(Throwable exception) {
		return limitSize(wrapped.createFromException(exception));
	}

	private ClientError limitSize(ClientError clientError) {
		if (clientError.toString().length() <= maxSize)
			return clientError;
		
		// A too-long result is replaced by a new ClientError built from the truncated toString
		// text alone.
		return new ClientError(clientError.toString().substring(0, maxSize));
	}

}
