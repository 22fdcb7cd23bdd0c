package dk.talnotia.eclub.base.cache;

import java.util.Collection;
import java.util.Map;

/**
 * A cache of values by key. Values that are missing or expired are loaded on demand.
 *
 * @param <K> the key class
 * @param <V> the value class
 */
public interface Cache<K, V>
{
    /**
     * @return the value of the key, loaded when it is missing or expired
     * @throws IllegalStateException when loading fails
     */
    V get( K key );

    /**
     * @return the values of the keys, loading those missing or expired
     */
    Map<K, V> getMap( Collection<K> keys );

    /**
     * Stores a value for the key, replacing any loaded one.
     */
    void setEntry( K key, V value );

    /**
     * Drops the value of the key, so the next get loads it again.
     */
    void flush( K key );

    /**
     * Drops every value.
     */
    void flush();

    /**
     * Loads the value of the key now, replacing the stored one.
     */
    void refresh( K key );
}
