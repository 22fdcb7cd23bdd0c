/*
 * Immutable, non-null error text. Equality and hash code follow the text, and toString returns it
 * unchanged, which is the input ClientErrorChecksum hashes.
 */
package com.dorviren.common.clienterror;

import java.io.Serializable;
import java.util.Objects;

/**
 * An error report from a client: the text describing the error, usually a stack trace. The text
 * is what is sent.
 */
public final class ClientError implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String text;

	public ClientError(final String text) {
		this.text = Objects.requireNonNull(text, "text");
	}

	@Override
	public boolean equals(final Object obj) {
		// Two reports are equal only when their texts match character for character.
		return obj instanceof ClientError && text.equals(((ClientError) obj).text);
	}

	@Override
	public int hashCode() {
		return text.hashCode();
	}

	/**
	 * @return the error text
	 */
	@Override
	public String toString() {
		return text;
	}
}
