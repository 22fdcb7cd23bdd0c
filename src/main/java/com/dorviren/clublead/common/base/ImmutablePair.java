/*
 * Holds a key and a value that are set once, and compares pairs by their contents.
 */
package com.dorviren.clublead.common.base;

import java.io.Serializable;
import java.util.Objects;

/**
 * A pair whose key and value are set once.
 */
public final class ImmutablePair<K, V> implements Pair<K, V>, Serializable {

	private static final long serialVersionUID = 1L;

	private final K key;
	private final V value;

	public ImmutablePair(final K key, final V value) {
		this.key = key;
		this.value = value;
	}

	@Override
	public K getKey() {
		return key;
	}

	@Override
	public V getValue() {
		return value;
	}

	@Override
	public boolean equals(final Object obj) {
		// Only another ImmutablePair can be equal; nulls in either part are allowed.
		return obj instanceof ImmutablePair && Objects.equals(key, ((ImmutablePair<?, ?>) obj).key)
				&& Objects.equals(value, ((ImmutablePair<?, ?>) obj).value);
	}

	@Override
	public int hashCode() {
		return Objects.hash(key, value);
	}

	@Override
	public String toString() {
		return "(" + key + ", " + value + ")";
	}
}
