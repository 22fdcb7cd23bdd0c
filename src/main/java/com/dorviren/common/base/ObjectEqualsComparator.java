/*
 * One shared, stateless instance serves every value type, so get() casts it to the caller's type.
 */
package com.dorviren.common.base;

import java.util.Objects;

/**
 * Values are equal when {@link Object#equals(Object)} says so; two nulls are equal.
 *
 * @param <T> the value class
 */
public final class ObjectEqualsComparator<T> implements EqualityComparator<T> {

	private static final long serialVersionUID = 1L;

	private static final ObjectEqualsComparator<Object> INSTANCE = new ObjectEqualsComparator<>();

	private ObjectEqualsComparator() {
	}

	@SuppressWarnings("unchecked")
	public static <T> ObjectEqualsComparator<T> get() {
		// The unchecked cast holds because equal only hands both values to Objects.equals.
		return (ObjectEqualsComparator<T>) INSTANCE;
	}

	@Override
	public boolean equal(final T a, final T b) {
		return Objects.equals(a, b);
	}

	private Object readResolve() {
		// Deserialization returns the shared instance instead of a new copy.
		return INSTANCE;
	}
}
