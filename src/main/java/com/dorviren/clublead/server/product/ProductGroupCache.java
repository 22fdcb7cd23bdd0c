/*
 * Wraps the cache registered under the name ProductGroups in a single shared instance; the cache
 * maps a product group id to that group's DTOs, keyed by scope. Every get overload ends in the
 * Optional form, which prefers a scope-specific DTO and otherwise returns the entry stored under a
 * null key as the scope-free top node.
 */
package com.dorviren.clublead.server.product;

import com.google.common.base.Optional;

import dk.talnotia.eclub.base.cache.Cache;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeUtil;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.cache.CacheBinder;

import java.util.HashMap;

public final class ProductGroupCache {

    private static final ProductGroupCache INSTANCE = new ProductGroupCache();

    private final Cache<Integer, HashMap<ScopeKey, ProductGroupDTO>> cache;

    private ProductGroupCache() {
        // The lookup result is cast without a type check, so this class relies on the
        // ProductGroups cache holding HashMaps of DTOs keyed by ScopeKey.
        this.cache = (Cache<Integer, HashMap<ScopeKey, ProductGroupDTO>>) CacheBinder.lookup("ProductGroups");
    }

    public ProductGroupDTO get(int GlobalId, Scope scope) {
        return get(GlobalId, Optional.<Scope>fromNullable(scope));
    }

    public ProductGroupDTO get(int GlobalId, Optional<Scope> scope) {
        final HashMap<ScopeKey, ProductGroupDTO> map = cache.get(GlobalId);
        // An id with no cached map yields null, not a top node.
        if (map == null) {
            return null;
        }
        if (scope.isPresent()) {
            // The scope is converted to the PRODUCTS tree first, so a scope from another tree can
            // be passed; if the converted key has no entry, the lookup falls through to the
            // null-key top node.
            final Scope productScope = ScopeUtil.autoConvert(scope.get(), TreeType.PRODUCTS);
            ProductGroupDTO productGroupDTO = map.get(productScope.getScopeKey());
            if (productGroupDTO != null) {
                return productGroupDTO;
            }
        }
        return map.get(null);
    }

    public ProductGroupDTO get(int GlobalId, ScopeKey scopeKey) {
        // A null key skips scope resolution and goes straight to the top node.
        if (scopeKey == null) {
            return getTopNode(GlobalId);
        }
        return get(GlobalId, Optional.<Scope>of(ScopeProvider.getGlobal().getScope(scopeKey)));
    }

    /**
     * Returns the top node without any scoped elements.
     * 
     * @param groupId
     * @return
     */
    public ProductGroupDTO getTopNode(int groupId) {
        return get(groupId, Optional.<Scope>absent());
    }

    public void flush(int GlobalId) {
        cache.flush(GlobalId);
    }

    public void flushAll() {
        cache.flush();
    }

    public static final ProductGroupCache getInstance() {
        return INSTANCE;
    }
}
