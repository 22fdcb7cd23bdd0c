/*
 * Every lookup ignores its key and returns the whole structure loaded by ScopeStructureService.
 * The service is looked up once and then kept in a static field.
 */
package dk.talnotia.eclub.base.scope;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

import dk.talnotia.eclub.base.cache.CacheContentFactory;
import dk.talnotia.eclub.base.cache.CacheLoadingException;

/**
 * Loads the "Scope" cache ({@link ScopeCache}): its one entry is the whole structure, read by
 * {@link ScopeStructureService}.
 */
public final class ScopeCacheContentFactory implements CacheContentFactory<String, Global>
{
    private static ScopeStructureService cachedLocalHome = null;

    @Override
    public Global lookup( String key ) throws CacheLoadingException
    {
        // The key is never used, so every key gets the structure from a new call to the service.
        return getLocalHome().loadGlobal();
    }

    private static ScopeStructureService getLocalHome()
    {
        if ( cachedLocalHome == null )
        {
            cachedLocalHome = LegacyEjbLookupUtil.lookupHome( ScopeStructureService.class );
        }
        return cachedLocalHome;
    }
}
