/*
 * Maps an identity method and a target, meaning a service plus a reference of that service's
 * reference type, to the identifier ids cached for it in the cache bound under "EntityTarget".
 * Both lookups build the same composite key, read the cached key list and turn it into ids. flush
 * drops one such key. The single instance is created when the class loads and is reached through
 * getInstance.
 */
package dk.talnotia.eclub.identifier;

import dk.talnotia.eclub.base.cache.Cache;
import dk.talnotia.eclub.cache.CacheBinder;
import dk.talnotia.eclub.cards.creditcard.IdentityMethod;

import java.util.List;
import java.util.stream.Collectors;

public final class EntityTargetCache {
    private static final EntityTargetCache INSTANCE = new EntityTargetCache();
    private final Cache<EntityIdentifierTargetCacheKey, List<EntityIdentifierKey>> cache;

    private EntityTargetCache() {
        cache = CacheBinder.lookup("EntityTarget");
    }

    /**
     * Flush cached results for the entity identifiers with the key
     *
     * @param key identifier cache key, consisting of the identity method and
     *            the entity target key (service and reference)
     */
    public void flush(EntityIdentifierTargetCacheKey key) {
        cache.flush(key);
    }

    public <R> List<String> getMultipleIdentifiers(IdentityMethod method, EntityTargetService<R> service, R reference) {
        List<EntityIdentifierKey> identifiers = getMultipleIdentifierKeys(method, service, reference);
        // Keeps the order of the cached list; an empty key list gives an empty result.
        return identifiers.stream().map(EntityIdentifierKey::getId).collect(Collectors.toList());
    }

    public <R> String getSingleIdentifier(IdentityMethod method, EntityTargetService<R> service, R reference) {
        // Only services whose allowMultiple is false may use this, because only the first key is
        // ever returned.
        if (service.allowMultiple()) {
            throw new IllegalArgumentException("This method should only be called with services that do not allow multiple");
        }
        List<EntityIdentifierKey> identifiers = getMultipleIdentifierKeys(method, service, reference);
        // A target with no identifier for this method yields null, not an exception.
        if (identifiers.isEmpty()) {
            return null;
        }
        final EntityIdentifierKey singleResultToReturn = identifiers.get(0);
        return singleResultToReturn.getId();
    }

    public static final EntityTargetCache getInstance() {
        return INSTANCE;
    }

    private <R> List<EntityIdentifierKey> getMultipleIdentifierKeys(IdentityMethod method, EntityTargetService<R> service, R reference) {
        return cache.get(new EntityIdentifierTargetCacheKey<>(method, new EntityTargetKey<>(service, reference)));
    }
}
