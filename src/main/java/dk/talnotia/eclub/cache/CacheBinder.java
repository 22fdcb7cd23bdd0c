/*
 * Keeps a process-wide map from name to cache, so code that has no reference to a cache can find
 * it by name. bind and unbind change the map; lookup and isBound read it. The map is a
 * ConcurrentHashMap, so the calls may come from several threads, and a null name or cache is
 * refused with a NullPointerException.
 */
package dk.talnotia.eclub.cache;

import dk.talnotia.eclub.base.cache.Cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The named caches of a server node. The node binds each cache once at start-up; the code that uses
 * a cache looks it up by name.
 */
public final class CacheBinder
{
    private static final Map<String, Cache<?, ?>> CACHES = new ConcurrentHashMap<>();

    private CacheBinder()
    {
    }

    /**
     * Binds a cache under the name, replacing any bound before.
     */
    public static void bind( String name, Cache<?, ?> cache )
    {
        CACHES.put( name, cache );
    }

    public static void unbind( String name )
    {
        CACHES.remove( name );
    }

    public static boolean isBound( String name )
    {
        return CACHES.containsKey( name );
    }

    /**
     * The cache is returned raw, so that callers may cast it to, or assign it to, the key and value
     * types they know it holds.
     *
     * @throws IllegalStateException when no cache is bound under the name
     */
    @SuppressWarnings( "rawtypes" )
    public static Cache lookup( String name )
    {
        Cache<?, ?> cache = CACHES.get( name );
        if ( cache == null )
        {
            // Failing here rather than returning null makes a missing binding show at the lookup
            // itself.
            throw new IllegalStateException( "No cache bound under the name " + name );
        }
        return cache;
    }
}
