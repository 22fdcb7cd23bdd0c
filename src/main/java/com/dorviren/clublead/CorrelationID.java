/*
 * Immutable, serializable wrapper around a non-null id string with value equality, so it can serve
 * as a map key.
 */
package com.dorviren.clublead;

import java.io.Serializable;
import java.util.Objects;

/**
 * The id that binds the log lines and messages of one request or job together.
 */
public final class CorrelationID implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String id;

	public CorrelationID(final String id) {
		this.id = Objects.requireNonNull(id, "id must not be null");
	}

	@Override
	public boolean equals(final Object obj) {
		// Equal exactly when the other object is a CorrelationID with the same string. The class
		// is final, so no subclass can break symmetry.
		return obj instanceof CorrelationID && id.equals(((CorrelationID) obj).id);
	}

	@Override
	public int hashCode() {
		return id.hashCode();
	}

	@Override
	public String toString() {
		// Returns the bare id, so it can be written straight into log text.
		return id;
	}
}
