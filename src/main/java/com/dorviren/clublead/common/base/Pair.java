/*
 * Defines read access to a key and value that belong together.
 */
package com.dorviren.clublead.common.base;

/**
 * Two values that belong together: a key and a value.
 *
 * @param <K> the type of the key
 * @param <V> the type of the value
 */
public interface Pair<K, V> {

	K getKey();

	V getValue();
}
