/*
 * Hands the scope structure to any code in the process. A non-server node fetches it once through
 * the ScopeFacade and keeps it in a static field until flush or replace. A server node, recognised
 * by a bound "Scope" cache, asks the cache on every call and keeps no copy.
 */
package dk.talnotia.eclub.base.scope;

import com.dorviren.clublead.server.FacadeFactory;

/**
 * Gives the current scope structure. On a server node it is read from the node's "Scope" cache;
 * elsewhere it is fetched from the server once and kept until flushed or replaced.
 */
public final class ScopeProvider
{
    /**
     * Only ever holds a structure on non-server nodes. It is volatile so that unlocked writes by
     * replace and flush reach other threads.
     */
    private static volatile Global local;

    private ScopeProvider()
    {
    }

    public static Global getGlobal()
    {
        Global global = local;
        if ( global != null )
        {
            return global;
        }
        if ( isServer() )
        {
            return ScopeCache.getInstance().getGlobal();
        }
        // The lock makes concurrent first callers share one fetch. A null answer leaves the field
        // empty, so the next call fetches again.
        synchronized ( ScopeProvider.class )
        {
            if ( local == null )
            {
                local = fetchFromServer();
            }
            return local;
        }
    }

    private static boolean isServer()
    {
        return dk.talnotia.eclub.cache.CacheBinder.isBound( "Scope" );
    }

    private static Global fetchFromServer()
    {
        ScopeFacade facade = FacadeFactory.getFacade( ScopeFacade.class );
        try
        {
            return facade.getGlobal();
        }
        finally
        {
            // Released even when getGlobal throws.
            FacadeFactory.releaseFacade( facade );
        }
    }

    /**
     * @return the scope of the current structure, or null when there is none with the type and id
     */
    public static Scope getScope( ScopeType type, int id )
    {
        return getGlobal().getScope( type, id );
    }

    /**
     * Uses the given structure from now on, e.g. the one a change on the server answered.
     */
    public static void replace( Global global )
    {
        // On a server node the given structure is ignored and the field cleared, because the cache
        // stays the source there.
        local = isServer() ? null : global;
    }

    /**
     * Drops the structure held here, so the next {@link #getGlobal()} reads it again.
     */
    public static void flush()
    {
        local = null;
    }

    /**
     * Drops the structure of the server's "Scope" cache on this node and asks the other nodes to
     * reload theirs. Only for code running on a server node.
     */
    public static void flushServer()
    {
        ScopeCache cache = ScopeCache.getInstance();
        cache.flush();
        cache.refreshClusterAsync();
    }
}
