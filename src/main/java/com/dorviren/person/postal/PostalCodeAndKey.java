/*
 * Immutable value pairing a postal code's text with its optional stored key.
 */
package com.dorviren.person.postal;

import java.io.Serializable;
import java.util.Objects;
import java.util.Optional;

import org.eclipse.jdt.annotation.Nullable;

/**
 * A postal code with its key; the key is null for a code not stored yet.
 */
public final class PostalCodeAndKey implements Serializable {

	private static final long serialVersionUID = 1L;

	private final @Nullable PostalCodeKey key;
	private final String code;

	public PostalCodeAndKey(@Nullable final PostalCodeKey key, final String code) {
		this.key = key;
		this.code = Objects.requireNonNull(code, "code must not be null");
	}

	public Optional<PostalCodeKey> getKey() {
		return Optional.ofNullable(key);
	}

	public String getCode() {
		return code;
	}

	@Override
	public boolean equals(final Object obj) {
		// Equality includes the key, so an unstored "10001" never equals a stored "10001".
		return obj instanceof PostalCodeAndKey && Objects.equals(key, ((PostalCodeAndKey) obj).key)
				&& code.equals(((PostalCodeAndKey) obj).code);
	}

	@Override
	public int hashCode() {
		return Objects.hash(key, code);
	}

	@Override
	public String toString() {
		// Gives the code only, without its key.
		return code;
	}
}
