/*
 * Holds three values, any of which may be null, with value equality. Two tuples are equal when
 * each place is equal by Objects.equals, and the hash combines all three places the same way, so
 * tuples work as map keys when their parts do.
 */
package com.dorviren.clublead.common.base;

import java.io.Serializable;
import java.util.Objects;

/**
 * Three values that belong together, the first, the middle and the last; Void marks an unused place.
 */
public final class Tuple<A, B, C> implements Serializable {

	private static final long serialVersionUID = 1L;

	private final A first;
	private final B middle;
	private final C last;

	public Tuple(final A first, final B middle, final C last) {
		this.first = first;
		this.middle = middle;
		this.last = last;
	}

	public A first() {
		return first;
	}

	public B middle() {
		return middle;
	}

	public C last() {
		return last;
	}

	@Override
	public boolean equals(final Object obj) {
		if (!(obj instanceof Tuple)) {
			return false;
		}
		Tuple<?, ?, ?> other = (Tuple<?, ?, ?>) obj;
		return Objects.equals(first, other.first) && Objects.equals(middle, other.middle) && Objects.equals(last, other.last);
	}

	@Override
	public int hashCode() {
		return Objects.hash(first, middle, last);
	}

	@Override
	public String toString() {
		// Nulls print as null, e.g. (1, null, x).
		return "(" + first + ", " + middle + ", " + last + ")";
	}
}
