/*
 * Maps each key to a HashSet of values kept in a HashMap, creating the set on first access to a
 * key. put and get share that lookup, so get on an unknown key also stores an empty set for it.
 */
package com.dorviren.controller.util;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * A minimalistic implementation of Guava's HashMultimap.
 */
public final class HashMultimap<K, V> implements SetMultimap<K, V> {

    private static final long serialVersionUID = 6545439160689803692L;

    /**
     * Initial capacity handed to each per-key HashSet.
     */
    private int expectedValuesPerKey;
    private HashMap<K, HashSet<V>> backingMap;

    public static <K,V> SetMultimap<K, V> create(int expectedKeys, int expectedValuesPerKey) {
        return new HashMultimap<>(expectedKeys, expectedValuesPerKey);
    }

    private HashMultimap(int expectedKeys, int expectedValuesPerKey) {
        this.expectedValuesPerKey = expectedValuesPerKey;
        this.backingMap = new HashMap<>(expectedKeys);
    }

    @Override
    public boolean put(K key, V value) {
        HashSet<V> values = valuesFor(key);
        // Returns false when the value is already in the key's set.
        return values.add(value);
    }

    @Override
    public Set<V> get(K key) {
        // The returned set is the stored one, so adding to it changes the multimap.
        return valuesFor(key);
    }

    private HashSet<V> valuesFor(K key) {
        HashSet<V> values = backingMap.get(key);
        if (values == null) {
            values = new HashSet<>(expectedValuesPerKey);
            backingMap.put(key, values);
        }
        return values;
    }

    @Override
    public Map<K,Collection<V>> asMap() {
        return Collections.unmodifiableMap(backingMap);
    }

}
