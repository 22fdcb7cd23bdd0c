/*
 * Caches product groups on the client under a ScopedKey of scope key and root product group key,
 * and fetches misses from ProductGroupFacade. get serves a group for a given scope, getTopNode
 * serves the unscoped one, and clear drops everything.
 */
package dk.talnotia.eclub.util;

import com.dorviren.clublead.common.base.scope.ScopedKey;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.product.ProductGroupDTO;
import com.dorviren.clublead.server.product.ProductGroupFacade;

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
 * Client-side cache for product groups
 */
public class ProductGroupClientCache {

    private static final Logger log = LoggerFactory.getLogger(ProductGroupClientCache.class);

    /**
     * 1000*60*60 = 3,600,000 ms, so entries expire after one hour.
     */
    private static final long TIME_OUT = 1000*60*60;
    
    private final Cache<ScopedKey<Integer>, ProductGroupDTO> cache = new CacheImpl<ScopedKey<Integer>, ProductGroupDTO>(TIME_OUT, new ProductGroupClientCache.ProductGroupCacheFactory(), true, false);

    public ProductGroupDTO get(int productGroupRootKey, Scope scope) {
        // scope must not be null, since its scope key is read here.
        return cache.get(new ScopedKey<Integer>(scope.getScopeKey(), productGroupRootKey));
    }
    
    public ProductGroupDTO getTopNode(int productGroupRootKey) {
        // The key uses a null scope key in place of a scope's key, and that null scope key is what
        // the facade receives when the top node is loaded.
        return cache.get(new ScopedKey<Integer>(null, productGroupRootKey));
    }

    public void clear() {
        cache.flush();
    }

    private static final class ProductGroupCacheFactory implements CacheContentFactory<ScopedKey<Integer>, ProductGroupDTO> {
        @Override
        public ProductGroupDTO lookup(ScopedKey<Integer> key) {
            // The facade is acquired for each lookup and released in finally. An EJBException is
            // logged and null is returned; other exceptions propagate after the release.
            ProductGroupFacade productGroupFacade = FacadeFactory.getFacade(ProductGroupFacade.class);
            try {
                return productGroupFacade.getProductGroup(key);
            } catch (EJBException e) {
                log.error("Unable to get product group", e);
            } finally {
                FacadeFactory.releaseFacade(productGroupFacade);
            }
            return null;
        }

        @Override
        public Map<ScopedKey<Integer>, ProductGroupDTO> lookup(Collection<ScopedKey<Integer>> keys) throws CacheLoadingException {
            throw new CacheLoadingException("Method not implemented yet!");
        }
    }
}
