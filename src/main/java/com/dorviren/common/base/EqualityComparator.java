package com.dorviren.common.base;

import java.io.Serializable;

/**
 * Decides whether two values count as equal, e.g. when a field is told a new value and must
 * decide whether its listeners are to hear of a change.
 *
 * @param <T> the value class
 */
@FunctionalInterface
public interface EqualityComparator<T> extends Serializable {

	/**
	 * @param a a value, possibly null
	 * @param b another value, possibly null
	 */
	boolean equal(T a, T b);
}
