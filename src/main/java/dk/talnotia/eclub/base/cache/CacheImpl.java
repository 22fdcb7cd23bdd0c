/*
 * Keeps loaded values in memory with a per-entry expiry time, loading missing or expired ones
 * through the factory. get first checks for a valid entry without locking, then takes a per-key
 * lock and checks again, so concurrent gets of one key cause a single load; refresh uses the same
 * lock. getMap reads the valid entries, then loads the rest in one batch call, falling back to get
 * per key if the batch fails. Every write goes through store, which asks the timeout supplier for
 * each new entry's lifetime and, unless nulls are cached, removes the key instead of keeping a
 * null.
 */
package dk.talnotia.eclub.base.cache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * In-memory {@link Cache}: values are loaded through a {@link CacheContentFactory} and kept until
 * their timeout runs out or they are flushed.
 *
 * @param <K> the key class
 * @param <V> the value class
 */
public class CacheImpl<K, V> implements Cache<K, V>
{
    /**
     * Wraps each value so a null can be kept, although ConcurrentHashMap refuses null values.
     * expires is volatile because sliding expiry moves it forward from reading threads that hold
     * no lock.
     */
    private static final class Entry<V>
    {
        final V value;
        volatile long expires;

        Entry( V value, long expires )
        {
            this.value = value;
            this.expires = expires;
        }
    }

    private final CacheTimeoutSupplier timeout;
    private final CacheContentFactory<K, V> factory;
    private final boolean cacheNulls;
    private final boolean slidingExpiry;
    private final Map<K, Entry<V>> entries = new ConcurrentHashMap<>();
    /**
     * Holds one monitor per key, made on first need by computeIfAbsent so that all threads asking
     * for a key share it; the monitors are never removed, not even by flush.
     */
    private final Map<K, Object> locks = new ConcurrentHashMap<>();

    public CacheImpl( long timeoutMillis, CacheContentFactory<K, V> factory )
    {
        this( CacheTimeoutSupplier.fixed( timeoutMillis ), factory, false, false );
    }

    /**
     * @param cacheNulls whether a null loaded for a key is kept (otherwise it is loaded again on
     *            each get)
     */
    public CacheImpl( long timeoutMillis, CacheContentFactory<K, V> factory, boolean cacheNulls )
    {
        this( CacheTimeoutSupplier.fixed( timeoutMillis ), factory, cacheNulls, false );
    }

    /**
     * @param slidingExpiry whether each get of an entry starts its timeout again
     */
    public CacheImpl( long timeoutMillis, CacheContentFactory<K, V> factory, boolean cacheNulls, boolean slidingExpiry )
    {
        this( CacheTimeoutSupplier.fixed( timeoutMillis ), factory, cacheNulls, slidingExpiry );
    }

    public CacheImpl( CacheTimeoutSupplier timeout, CacheContentFactory<K, V> factory, boolean cacheNulls )
    {
        this( timeout, factory, cacheNulls, false );
    }

    public CacheImpl( CacheTimeoutSupplier timeout, CacheContentFactory<K, V> factory, boolean cacheNulls, boolean slidingExpiry )
    {
        this.timeout = timeout;
        this.factory = factory;
        this.cacheNulls = cacheNulls;
        this.slidingExpiry = slidingExpiry;
    }

    /**
     * An entry counts as expired once expires is at or before now. With sliding expiry and a 60000
     * ms timeout, an entry loaded at time 0 and read at 30000 has its expiry moved from 60000 to
     * 90000.
     */
    private Entry<V> valid( K key, long now )
    {
        Entry<V> entry = this.entries.get( key );
        if ( entry == null || entry.expires <= now )
        {
            return null;
        }
        if ( this.slidingExpiry )
        {
            entry.expires = now + this.timeout.getTimeoutMillis();
        }
        return entry;
    }

    /**
     * @return the key's value; none (null) for a null key, which no entry has (e.g. the session of a login without a
     *         running client)
     */
    @Override
    public V get( K key )
    {
        // Returns at once because ConcurrentHashMap would reject a null key.
        if ( key == null )
        {
            return null;
        }
        Entry<V> entry = valid( key, System.currentTimeMillis() );
        if ( entry != null )
        {
            return entry.value;
        }
        // one load per key at a time; other threads asking for the same key wait for it
        Object lock = this.locks.computeIfAbsent( key, k -> new Object() );
        synchronized ( lock )
        {
            // Checks again under the lock, so a thread that waited while another loaded the key
            // returns that value instead of loading the key a second time.
            entry = valid( key, System.currentTimeMillis() );
            if ( entry != null )
            {
                return entry.value;
            }
            return load( key );
        }
    }

    private V load( K key )
    {
        V value;
        try
        {
            value = this.factory.lookup( key );
        }
        catch ( CacheLoadingException e )
        {
            // Nothing is stored on failure, so the next get tries the load again.
            throw new IllegalStateException( "Could not load cache value of " + key, e );
        }
        store( key, value );
        return value;
    }

    private void store( K key, V value )
    {
        // Removing rather than skipping drops any older entry, so a key whose value became null is
        // not served stale.
        if ( value == null && !this.cacheNulls )
        {
            this.entries.remove( key );
        }
        else
        {
            this.entries.put( key, new Entry<>( value, System.currentTimeMillis() + this.timeout.getTimeoutMillis() ) );
        }
    }

    @Override
    public Map<K, V> getMap( Collection<K> keys )
    {
        Map<K, V> result = new LinkedHashMap<>();
        List<K> missing = new ArrayList<>();
        long now = System.currentTimeMillis();
        for ( K key : keys )
        {
            Entry<V> entry = valid( key, now );
            if ( entry != null )
            {
                result.put( key, entry.value );
            }
            else
            {
                missing.add( key );
            }
        }
        if ( !missing.isEmpty() )
        {
            Map<K, V> loaded;
            try
            {
                // The batch call runs without the per-key locks, so a concurrent get of the same
                // key may load it as well.
                loaded = this.factory.lookup( missing );
            }
            catch ( CacheLoadingException e )
            {
                // the factory cannot load several at once: load them one by one
                loaded = new LinkedHashMap<>();
                for ( K key : missing )
                {
                    // Each get loads under its key's lock and stores the value. A key that fails
                    // here ends getMap with an IllegalStateException.
                    loaded.put( key, get( key ) );
                }
            }
            for ( K key : missing )
            {
                V value = loaded.get( key );
                // Keys the factory left out come back null here, so without cacheNulls they are
                // removed and left out of the result. The result lists the hits first and the
                // loaded keys after them, each in the order of keys.
                store( key, value );
                if ( value != null || this.cacheNulls )
                {
                    result.put( key, value );
                }
            }
        }
        return result;
    }

    @Override
    public void setEntry( K key, V value )
    {
        // With cacheNulls off, a null value removes the entry, just as a null load does.
        store( key, value );
    }

    @Override
    public void flush( K key )
    {
        if ( key != null )
        {
            this.entries.remove( key );
        }
    }

    @Override
    public void flush()
    {
        this.entries.clear();
    }

    @Override
    public void refresh( K key )
    {
        // Loads even when a valid entry exists, under the same lock get uses, so it never overlaps
        // a load of the same key.
        Object lock = this.locks.computeIfAbsent( key, k -> new Object() );
        synchronized ( lock )
        {
            load( key );
        }
    }
}
