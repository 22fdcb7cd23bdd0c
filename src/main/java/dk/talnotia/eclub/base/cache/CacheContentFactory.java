package dk.talnotia.eclub.base.cache;

import java.util.Collection;
import java.util.Map;

/**
 * Loads the values of a {@link CacheImpl}.
 *
 * @param <K> the key class
 * @param <V> the value class
 */
public interface CacheContentFactory<K, V>
{
    V lookup( K key ) throws CacheLoadingException;

    /**
     * Loads several values at once; keys without a value may be left out of the result.
     */
    Map<K, V> lookup( Collection<K> keys ) throws CacheLoadingException;
}
