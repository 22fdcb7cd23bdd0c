package com.dorviren.clublead.server.booking.privilege;

import com.dorviren.clublead.server.privilege.BasePrivilegeDTO;
import com.dorviren.clublead.server.privilege.PrivilegeSetDTO;
import com.dorviren.clublead.server.privilege.PrivilegeType;
import com.dorviren.clublead.server.privilege.access.AccessPrivilegeDTO;
import com.dorviren.clublead.server.privilege.product.ProductPrivilegeDTO;
import com.dorviren.clublead.server.subscription.SubscriptionCacheService;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.base.cache.Cache;
import dk.talnotia.eclub.cache.CacheBinder;

/**
 * Singleton over the "Privileges" and "PrivilegeSets" caches. Privileges are keyed by type plus
 * key, so equal keys of different types do not collide.
 */
public final class PrivilegeCache {


    private static final PrivilegeCache INSTANCE = new PrivilegeCache();
    /**
     * INSTANCE is created before this field is assigned, so the constructor must not use it.
     */
    private static final SubscriptionCacheService subscriptionCacheService = ServiceLookup.byType(SubscriptionCacheService.class);

    private final Cache<PrivilegeCacheKey, BasePrivilegeDTO> privilegesCache;
    private final Cache<Integer, PrivilegeSetDTO> privilegeSetsCache;


    private PrivilegeCache() {
        privilegesCache = CacheBinder.lookup("Privileges");
        privilegeSetsCache = CacheBinder.lookup("PrivilegeSets");
    }

    /**
     * Get a privilege from cache with the given cache key.
     *
     * @param privilegeCacheKey cache key of the privilege
     * @return privilege with given cache key
     */
    public BasePrivilegeDTO get(PrivilegeCacheKey privilegeCacheKey) {
        return privilegesCache.get(privilegeCacheKey);
    }

    public BasePrivilegeDTO get(PrivilegeType privilegeType, Integer key) {
        return privilegesCache.get(new PrivilegeCacheKey(privilegeType, key));
    }

    /**
     * Get an access privilege from cache with the given key.
     *
     * @param key privilege key
     * @return access privilege with given key
     */
    public AccessPrivilegeDTO getAccessPrivilege(Integer key) {
        // A BOOKING entry must be an AccessPrivilegeDTO, or the cast throws ClassCastException. A
        // missing entry returns null.
        return (AccessPrivilegeDTO) get(new PrivilegeCacheKey(PrivilegeType.BOOKING, key));
    }

    /**
     * Get a product privilege from cache with the given key.
     *
     * @param key privilege key
     * @return product privilege with given key
     */
    public ProductPrivilegeDTO getProductPrivilege(Integer key) {
        // A PRODUCT entry must be a ProductPrivilegeDTO, or the cast throws. A missing entry
        // returns null.
        return (ProductPrivilegeDTO) get(new PrivilegeCacheKey(PrivilegeType.PRODUCT, key));
    }


    /**
     * Get a privilege set from cache with the given key.
     *
     * @param key privilege set key
     * @return privilege set with given key
     */
    public PrivilegeSetDTO getPrivilegeSet(Integer key) {
        return privilegeSetsCache.get(key);
    }

    /**
     * Flush privilege for given cache key.
     *
     * @param privilegeCacheKey cache key of the privilege
     */
    public void flush(PrivilegeCacheKey privilegeCacheKey) {
        // Flushing one privilege leaves privilege sets and subscription caches untouched.
        privilegesCache.flush(privilegeCacheKey);
    }

    /**
     * Flush privilege set for given key. It also flushes the subscription caches.
     *
     * @param privilegeSetKey privilege set key
     */
    public void flushPrivilegeSet(Integer privilegeSetKey) {
        privilegeSetsCache.flush(privilegeSetKey);
        // Subscription caches are flushed whenever any privilege set is flushed, even a single
        // one.
        subscriptionCacheService.flushSubscriptionCaches();
    }

    /**
     * Flush whole privilege cache.
     */
    public void flushAll() {
        privilegesCache.flush();
        privilegeSetsCache.flush();
        subscriptionCacheService.flushSubscriptionCaches();
    }

    public static PrivilegeCache getInstance() {
        return INSTANCE;
    }
}
