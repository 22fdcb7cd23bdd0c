/*
 * Caches resource groups on the client, keyed by scope and root resource group key, and loads each
 * missing key with a single GroupFacade call. Entries expire after one hour (1000 * 60 * 60 =
 * 3,600,000 ms), and clear removes all of them.
 */
package dk.talnotia.eclub.util;

import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.booking.group.GroupFacade;
import com.dorviren.clublead.server.booking.group.ResourceGroupDTO;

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
 * Client-side cache for resource groups
 */
public class ResourceGroupClientCache {

    private static final Logger log = LoggerFactory.getLogger(ResourceGroupClientCache.class);

    private static final long timeout = 1000 * 60 * 60;
    private final Cache<GroupCacheKey, ResourceGroupDTO> cache = new CacheImpl<GroupCacheKey, ResourceGroupDTO>(timeout, new ResourceGroupCacheFactory(), true, false);

    public ResourceGroupDTO get(int rootResourceGroupKey, Scope scope) {
        // The scope is stored in the key as it is and is passed on to the facade unchanged when
        // the group is loaded.
        return cache.get(new GroupCacheKey(scope, rootResourceGroupKey));
    }

    public void clear() {
        cache.flush();
    }

    private static final class ResourceGroupCacheFactory implements CacheContentFactory<GroupCacheKey, ResourceGroupDTO> {

        @Override
        public ResourceGroupDTO lookup(GroupCacheKey key) {
            // The facade is released in finally in every case: the call returns, it fails with an
            // EJBException (logged, then null is returned), or it fails in some other way.
            GroupFacade groupFacade = FacadeFactory.getFacade(GroupFacade.class);
            try {
                return groupFacade.getResourceGroup(key.getRootKey(), key.getScope());
            } catch (EJBException e) {
                log.error("Unable to get room group", e);
            } finally {
                FacadeFactory.releaseFacade(groupFacade);
            }
            // A server failure therefore reaches callers of get as a null group.
            return null;
        }

        @Override
        public Map<GroupCacheKey, ResourceGroupDTO> lookup(Collection<GroupCacheKey> keys) throws CacheLoadingException {
            throw new CacheLoadingException("Method not implemented yet!");
        }
    }
}
