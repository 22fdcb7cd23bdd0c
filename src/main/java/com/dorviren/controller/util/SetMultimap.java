/*
 * Serializable multimap contract with a set of values per key: put, per-key get, and a whole-map
 * view.
 */
package com.dorviren.controller.util;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * A minimalistic version of Guava's SetMultimap.
 */
public interface SetMultimap<K,V> extends Serializable {

    boolean put(K key, V value);

    Set<V> get(K key);

    Map<K,Collection<V>> asMap();

}
