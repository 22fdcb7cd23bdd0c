/*
 * Caches the person dynamic extended attribute types per Scope on the client and fetches them from
 * the server through DynamicAttributesFacade when the cache needs a value. The caller supplies the
 * expiry time, and clear empties the whole cache so later reads go back to the server.
 */
package dk.talnotia.eclub.util;

import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.DynamicAttributesFacade;
import dk.talnotia.eclub.base.DynamicExtendedAttributeTypeDTO;
import dk.talnotia.eclub.base.cache.Cache;
import dk.talnotia.eclub.base.cache.CacheContentFactory;
import dk.talnotia.eclub.base.cache.CacheImpl;
import dk.talnotia.eclub.base.cache.CacheLoadingException;
import dk.talnotia.eclub.base.scope.Scope;

import java.util.Collection;
import java.util.Map;

import javax.ejb.EJBException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Client-side cache for dynamic extended attributes
 */
public class DynamicExtendedAttributeClientCache {

    private static final Logger log = LoggerFactory.getLogger(DynamicExtendedAttributeClientCache.class);

    public DynamicExtendedAttributeClientCache(long timeout) {
        // The cache is keyed by Scope, and its content factory performs the one-key server lookup;
        // the timeout argument is passed straight through as the expiry.
        cache = new CacheImpl<Scope, DynamicExtendedAttributeTypeDTO>(timeout, new DynamicExtendedAttributeClientCache.DynamicExtendedAttributeCacheFactory(), true, false);
    }

    private final Cache<Scope, DynamicExtendedAttributeTypeDTO> cache;

    public final DynamicExtendedAttributeTypeDTO getPersonDynamicExtendedAttributeTypes(Scope scope) {
        return cache.get(scope);
    }

    /**
     * Clear the cache, forcing all attributes to be downloaded from the server when the next caller tries to read an attribute again.
     */
    public final void clear() {
        cache.flush();
    }

    private static final class DynamicExtendedAttributeCacheFactory implements CacheContentFactory<Scope, DynamicExtendedAttributeTypeDTO> {
        @Override
        public DynamicExtendedAttributeTypeDTO lookup(Scope scope) {
            // The facade is acquired for each lookup and released in the finally block. It is
            // therefore returned on success, after a logged EJBException, and when any other
            // exception propagates.
            DynamicAttributesFacade facade = FacadeFactory.getFacade(DynamicAttributesFacade.class);
            try {
                return facade.getPersonDynamicExtendedAttributeTypes(scope);
            } catch (EJBException e) {
                log.error("Unable to get dynamic extended attributes", e);
            } finally {
                FacadeFactory.releaseFacade(facade);
            }
            // Reached only after an EJBException was caught and logged, so a server failure yields
            // null instead of an exception.
            return null;
        }

        @Override
        public Map<Scope, DynamicExtendedAttributeTypeDTO> lookup(Collection<Scope> keys) throws CacheLoadingException {
            throw new CacheLoadingException("Method not implemented yet!");
        }
    }
}
