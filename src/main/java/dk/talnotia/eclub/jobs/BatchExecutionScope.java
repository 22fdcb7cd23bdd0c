/*
 * Immutable, serializable value that pairs a required Scope with an optional entity key. The
 * one-argument constructor leaves the key null for a whole-scope run. Equality and hash code cover
 * both parts, and the key is compared null-safely.
 */
package dk.talnotia.eclub.jobs;

import java.io.Serializable;
import java.util.Objects;

import org.eclipse.jdt.annotation.Nullable;

import dk.talnotia.eclub.base.scope.Scope;

/**
 * What a batch execution runs for: a scope, and optionally one entity within it.
 */
public final class BatchExecutionScope implements Serializable {

	private static final long serialVersionUID = 1L;

	private final Scope scope;
	private final @Nullable Serializable entityKey;

	public BatchExecutionScope(final Scope scope) {
		this(scope, null);
	}

	public BatchExecutionScope(final Scope scope, @Nullable final Serializable entityKey) {
		this.scope = Objects.requireNonNull(scope, "scope must not be null");
		this.entityKey = entityKey;
	}

	public Scope getScope() {
		return scope;
	}

	/**
	 * @return the key of the entity the execution runs for, null when it runs for the whole scope
	 */
	public @Nullable Serializable getEntityKey() {
		return entityKey;
	}

	@Override
	public boolean equals(final Object obj) {
		// Objects.equals makes two whole-scope values equal, while a whole-scope value never
		// equals one that has a key.
		return obj instanceof BatchExecutionScope && scope.equals(((BatchExecutionScope) obj).scope)
				&& Objects.equals(entityKey, ((BatchExecutionScope) obj).entityKey);
	}

	@Override
	public int hashCode() {
		return Objects.hash(scope, entityKey);
	}

	@Override
	public String toString() {
		// For key 42 this gives the scope's full id followed by "/42"; without a key it gives just
		// the full id.
		return entityKey == null ? scope.getFullId() : scope.getFullId() + "/" + entityKey;
	}
}
