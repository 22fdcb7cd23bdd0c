/*
 * Caches staff groups on the client by scope and root staff group key, and fetches each missing
 * key through GroupFacade.getStaffGroup. Entries expire after one hour, 3,600,000 ms, and clear
 * discards them all.
 */
package dk.talnotia.eclub.util;

import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.booking.group.GroupFacade;
import com.dorviren.clublead.server.booking.group.StaffGroupDTO;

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
 * Client-side cache for staff groups
 */
public class StaffGroupClientCache {

    private static final Logger log = LoggerFactory.getLogger(StaffGroupClientCache.class);

    private static final long timeout = 1000 * 60 * 60;
    private final Cache<GroupCacheKey, StaffGroupDTO> cache = new CacheImpl<GroupCacheKey, StaffGroupDTO>(timeout, new StaffGroupCacheFactory(), true, false);

    public StaffGroupDTO get(int rootStaffGroupKey, Scope scope) {
        // The Scope object itself, not its scope key, goes into the key and on to the facade.
        return cache.get(new GroupCacheKey(scope, rootStaffGroupKey));
    }

    public void clear() {
        cache.flush();
    }

    private static final class StaffGroupCacheFactory implements CacheContentFactory<GroupCacheKey, StaffGroupDTO> {

        @Override
        public StaffGroupDTO lookup(GroupCacheKey key) {
            // The facade is taken for each lookup and handed back in finally, which covers a
            // normal return, a caught EJBException and any other exception.
            GroupFacade groupFacade = FacadeFactory.getFacade(GroupFacade.class);
            try {
                return groupFacade.getStaffGroup(key.getRootKey(), key.getScope());
            } catch (EJBException e) {
                log.error("Unable to get room group", e);
            } finally {
                FacadeFactory.releaseFacade(groupFacade);
            }
            // Reached only after an EJBException was logged; callers of get then see null instead
            // of an exception.
            return null;
        }

        @Override
        public Map<GroupCacheKey, StaffGroupDTO> lookup(Collection<GroupCacheKey> keys) throws CacheLoadingException {
            throw new CacheLoadingException("Method not implemented yet!");
        }
    }
}
