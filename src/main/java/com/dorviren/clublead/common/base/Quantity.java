/*
 * Value type for a count of at least one. It is made only through valueOf, which rejects zero and
 * negatives and hands back the shared ONE for 1. The private constructor keeps that check from
 * being bypassed.
 */
package com.dorviren.clublead.common.base;

import java.io.Serializable;

/**
 * How many units of a product are sold: a whole number of at least one.
 */
public final class Quantity implements Serializable, Comparable<Quantity> {

	private static final long serialVersionUID = 1L;

	public static final Quantity ONE = new Quantity(1);

	private final int value;

	private Quantity(final int value) {
		this.value = value;
	}

	/**
	 * @throws IllegalArgumentException when the value is below one
	 */
	public static Quantity valueOf(final int value) {
		if (value < 1) {
			throw new IllegalArgumentException("A quantity must be at least 1, not " + value);
		}
		// Reuses ONE for the common case. Equality still compares the value, so callers must not
		// rely on identity for any count.
		return value == 1 ? ONE : new Quantity(value);
	}

	public int toInt() {
		return value;
	}

	@Override
	public int compareTo(final Quantity other) {
		return Integer.compare(value, other.value);
	}

	@Override
	public boolean equals(final Object obj) {
		return obj instanceof Quantity && value == ((Quantity) obj).value;
	}

	@Override
	public int hashCode() {
		return value;
	}

	@Override
	public String toString() {
		return String.valueOf(value);
	}
}
