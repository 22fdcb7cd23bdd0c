/*
 * Holds two client-side caches of system property values. One is keyed by property key and scope
 * key and loads through BaseFacade.getSystemPropertyValue. The other is keyed by property key
 * alone, holds the client properties, and loads through getClientSystemPropertyValue. Both can be
 * preloaded by the two init methods and expire after 24 hours. flush removes a property from the
 * client cache, and from the scoped cache for the given scope and every descendant scope; clear
 * empties both caches.
 */
package dk.talnotia.eclub.util;

import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.BaseFacade;
import dk.talnotia.eclub.base.cache.CacheContentFactory;
import dk.talnotia.eclub.base.cache.CacheImpl;
import dk.talnotia.eclub.base.cache.CacheLoadingException;
import dk.talnotia.eclub.base.props.SystemPropertyCacheKey;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.ejb.EJBException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Client-side cache for system properties, based on a {@link dk.talnotia.eclub.base.cache.CacheImpl}.
 * This implementation checks for property scope when a property value has to be retrieved.
 */
public final class SystemPropertyClientCache implements ISystemPropertyClientCache {

    private static final Logger log = LoggerFactory.getLogger(SystemPropertyClientCache.class);

    private final CacheImpl<SystemPropertyCacheKey, Object> cache = new CacheImpl<SystemPropertyCacheKey, Object>(TIMEOUT, new SystemPropertyClientCache.SystemPropertyCacheFactory(), true, false);
    private final CacheImpl<SystemPropertyKey, Object> clientPropertyCache = new CacheImpl<SystemPropertyKey, Object>(TIMEOUT, new SystemPropertyClientCache.ClientSystemPropertyCacheFactory());   

    /**
     * TIMEOUT is declared below the fields that use it, but it is static, so it is set at class
     * initialization before either instance field reads it; 24 hours is 86,400,000 ms.
     */
    private static final long TIMEOUT = TimeUnit.HOURS.toMillis(24); // reload cache values once a day

    @Override
    public void init(Map<SystemPropertyCacheKey, Object> fullContent) {
        // Each preloaded entry becomes one cache entry; a null map throws NullPointerException.
        for (Map.Entry<SystemPropertyCacheKey, Object> entry : fullContent.entrySet()) {
            cache.setEntry(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public void initClientSystemProperties(HashMap<SystemPropertyKey, Object> clientSystemProperties){
        for (Map.Entry<SystemPropertyKey, Object> entry : clientSystemProperties.entrySet()) {
            clientPropertyCache.setEntry(entry.getKey(), entry.getValue());
        }
    }
            
    @Override
    public <I> I getSystemPropertyValue(SystemPropertyKey<I> key, Scope scope) {
        return (I) cache.get(new SystemPropertyCacheKey(key, scope.getScopeKey()));
    }
    
    @Override
    public <I> I getSystemPropertyValue(SystemPropertyKey<I> key){
        return (I) clientPropertyCache.get(key);
    }
    
    @Override
    public void clear() {
        cache.flush();
        clientPropertyCache.flush();
    }

    @Override
    public <I> void flush(SystemPropertyKey<I> key, Scope scope) {
        // The client cache is keyed only by property key, so a single flush covers it whatever the
        // scope.
        clientPropertyCache.flush(key);
        flushRecursively(key, scope);
    }

    /**
     * Recursively flush value for a property and scope.
     *
     * @param <I>
     * @param key
     * @param scope
     * NOT_NULL
     */
    private <I> void flushRecursively(SystemPropertyKey<I> key, Scope scope) {
        // Flushes depth-first, parent before children: for scope A with children B and C, (key, A)
        // is flushed first, then (key, B) and B's descendants, then (key, C) and C's descendants.
        Collection<? extends Scope> allChildrenScopes = scope.getChildren();
        cache.flush(new SystemPropertyCacheKey(key, scope.getScopeKey()));
        for (Scope childScope : allChildrenScopes) {
            flushRecursively(key, childScope);
        }
    }
    
    
    /**
     * Cache factory for system properties with isClient == true.
     */
    private static final class ClientSystemPropertyCacheFactory implements CacheContentFactory<SystemPropertyKey, Object> {

        @Override
        public Object lookup(SystemPropertyKey key) throws CacheLoadingException {
            BaseFacade baseFacade = FacadeFactory.getFacade(BaseFacade.class);
            try {
                // The raw SystemPropertyKey is cast to SystemPropertyKey<?> for the facade call.
                // An EJBException is logged and yields null, and the facade is released in finally
                // in every case.
                return baseFacade.getClientSystemPropertyValue((SystemPropertyKey<?>) key);
            } catch (EJBException e) {
                log.error("Unable to get system property value", e);
            } finally {
                FacadeFactory.releaseFacade(baseFacade);
            }
            return null;
        }
        
        @Override
        public Map<SystemPropertyKey, Object> lookup(Collection<SystemPropertyKey> keys) throws CacheLoadingException{
            throw new CacheLoadingException("Method not implemented");
        }
    }
    

    /**
     * Cache factory.
     */
    private static final class SystemPropertyCacheFactory implements CacheContentFactory<SystemPropertyCacheKey, Object> {

        @Override
        public Object lookup(SystemPropertyCacheKey key) {

            BaseFacade baseFacade = FacadeFactory.getFacade(BaseFacade.class);
            try {
                final SystemPropertyCacheKey curKey = key;
                    // The cache key carries only a scope key, so it is turned back into a Scope
                    // through ScopeProvider.getGlobal() before the server call.
                    return baseFacade.getSystemPropertyValue((SystemPropertyKey<?>) curKey.getKey(),
                            ScopeProvider.getGlobal().getScope(curKey.getScopeKey()));
            } catch (EJBException e) {
                log.error("Unable to get system property value: " + key, e);
            } finally {
                FacadeFactory.releaseFacade(baseFacade);
            }
            return null;
        }

        @Override
        public Map<SystemPropertyCacheKey, Object> lookup(Collection<SystemPropertyCacheKey> keys) throws CacheLoadingException {
            throw new CacheLoadingException("Method not implemented yet!");
        }
    }
}
