/*
 * Pairs a key with its scope so that equal keys from different scopes stay distinct. Equality,
 * hash and text all use both parts, and either part may be null.
 */
package com.dorviren.clublead.common.base.scope;

import java.io.Serializable;
import java.util.Objects;

import dk.talnotia.eclub.base.scope.ScopeKey;

/**
 * A key that is only unique within a scope, together with that scope; usable as a map or cache
 * key.
 *
 * @param <K> the key class
 */
public final class ScopedKey<K extends Serializable> implements Scoped, Serializable {

	private static final long serialVersionUID = 1L;

	private final ScopeKey scopeKey;
	private final K key;

	/**
	 * @param scopeKey the scope, or null for the whole system
	 */
	public ScopedKey(final ScopeKey scopeKey, final K key) {
		this.scopeKey = scopeKey;
		this.key = key;
	}

	@Override
	public ScopeKey getScopeKey() {
		return scopeKey;
	}

	public K getKey() {
		return key;
	}

	@Override
	public boolean equals(final Object obj) {
		if (!(obj instanceof ScopedKey)) {
			return false;
		}
		ScopedKey<?> other = (ScopedKey<?>) obj;
		// Objects.equals lets two system-wide keys, whose scope is null, compare equal when their
		// keys match.
		return Objects.equals(scopeKey, other.scopeKey) && Objects.equals(key, other.key);
	}

	@Override
	public int hashCode() {
		return Objects.hash(scopeKey, key);
	}

	@Override
	public String toString() {
		// A system-wide key prints as null/ followed by the key.
		return scopeKey + "/" + key;
	}
}
