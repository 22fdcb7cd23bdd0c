/*
 * Supplies CacheImpl with values through a required single-key lookup and a batch lookup that by
 * default calls it key by key.
 */
package dk.talnotia.eclub.base.cache;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Loads the values of a {@link CacheImpl}.
 *
 * @param <K> the key class
 * @param <V> the value class
 */
public interface CacheContentFactory<K, V>
{
    /**
     * Returns the key's value, or null when it has none; a CacheLoadingException means the load
     * failed.
     */
    V lookup( K key ) throws CacheLoadingException;

    /**
     * Loads several values at once; keys without a value may be left out of the result. By default the keys
     * are loaded one by one and those without a value are left out; a factory that can read many keys in
     * one go overrides this.
     */
    default Map<K, V> lookup( Collection<K> keys ) throws CacheLoadingException
    {
        Map<K, V> values = new HashMap<>();
        for ( K key : keys )
        {
            // A failing key ends the whole call with its exception, and the keys already loaded
            // are lost. The HashMap keeps no key order.
            V value = lookup( key );
            if ( value != null )
            {
                values.put( key, value );
            }
        }
        return values;
    }
}
