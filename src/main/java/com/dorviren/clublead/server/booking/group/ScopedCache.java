package com.dorviren.clublead.server.booking.group;

import dk.talnotia.eclub.base.scope.Scope;

/**
 * Cache of values looked up by key within a scope.
 * 
 * @param <K> key
 * @param <V> value
 */
public interface ScopedCache<K, V> {
    /**
     * A lookup depends on both the key and the scope.
     */
    V get(K key, Scope scope);

    /**
     * Flushing takes only the key, with no scope.
     */
    void flush(K key);

    void flushAll();
}
