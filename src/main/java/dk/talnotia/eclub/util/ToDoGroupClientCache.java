package dk.talnotia.eclub.util;

import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.booking.group.GroupFacade;

import dk.talnotia.eclub.base.cache.Cache;
import dk.talnotia.eclub.base.cache.CacheContentFactory;
import dk.talnotia.eclub.base.cache.CacheImpl;
import dk.talnotia.eclub.base.cache.CacheLoadingException;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.ToDoGroupDTO;

import java.util.Collection;
import java.util.Map;

import javax.ejb.EJBException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Client-side cache for todo groups
 */
public class ToDoGroupClientCache {

    private static final Logger log = LoggerFactory.getLogger(ToDoGroupClientCache.class);

    private static final long timeout = 1000 * 60 * 60;
    private final Cache<GroupCacheKey, ToDoGroupDTO> cache = new CacheImpl<GroupCacheKey, ToDoGroupDTO>(timeout, new ToDoGroupCacheFactory(), true, false);

    public ToDoGroupDTO get(int rootKey, Scope scope) {
        // The Scope object goes into the key unchanged and is passed to the facade when the group
        // is loaded.
        return cache.get(new GroupCacheKey(scope, rootKey));
    }

    public void clear() {
        cache.flush();
    }

    private static final class ToDoGroupCacheFactory implements CacheContentFactory<GroupCacheKey, ToDoGroupDTO> {

        @Override
        public ToDoGroupDTO lookup(GroupCacheKey key) {
            // The facade is acquired for each lookup and released in finally. It is returned after
            // success, after a logged EJBException, and when other exceptions propagate.
            GroupFacade groupFacade = FacadeFactory.getFacade(GroupFacade.class);
            try {
                return groupFacade.getToDoGroup(key.getRootKey(), key.getScope());
            } catch (EJBException e) {
                log.error("Unable to get todo group", e);
            } finally {
                FacadeFactory.releaseFacade(groupFacade);
            }
            // Only reached after an EJBException, so callers of get see a failed load as null.
            return null;
        }

        @Override
        public Map<GroupCacheKey, ToDoGroupDTO> lookup(Collection<GroupCacheKey> keys) throws CacheLoadingException {
            throw new CacheLoadingException("Method not implemented yet!");
        }
    }
}
