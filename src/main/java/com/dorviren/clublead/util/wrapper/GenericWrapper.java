/*
 * Holds a non-null Serializable value and bases equals, hashCode and toString on it, for
 * subclasses that give each meaning its own class.
 */
package com.dorviren.clublead.util.wrapper;

import java.io.Serializable;
import java.util.Objects;

/**
 * Base of the values that wrap one other value, so that values of different meaning get types of their own.
 * Two wrappers are equal when they are of the same class and wrap equal values.
 *
 * @param <T> the type of the wrapped value
 */
public abstract class GenericWrapper<T extends Serializable> implements Serializable {

	private static final long serialVersionUID = 1L;

	private final T value;

	protected GenericWrapper(final T value) {
		this.value = Objects.requireNonNull(value, "value must not be null");
	}

	/**
	 * @return the wrapped value
	 */
	public T get() {
		return value;
	}

	@Override
	public boolean equals(final Object obj) {
		// Compares exact classes rather than using instanceof, so wrappers of the value 7 in two
		// different subclasses are unequal.
		return obj != null && obj.getClass() == getClass() && value.equals(((GenericWrapper<?>) obj).value);
	}

	@Override
	public int hashCode() {
		// Mixing in the class name makes equal values of different classes usually hash
		// differently.
		return 31 * getClass().getName().hashCode() + value.hashCode();
	}

	@Override
	public String toString() {
		return String.valueOf(value);
	}
}
