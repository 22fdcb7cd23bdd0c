/*
 * Adapts SystemPropertyProvider calls to the shared SystemPropertyCache singleton. Center keys,
 * center scopes and scope keys are first turned into Scope objects through the global scope, then
 * passed on. No state is held here, and each call fetches the singleton afresh.
 */
package dk.talnotia.eclub.base.props;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.system.properties.SystemPropertyProvider;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.CenterScope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.util.client.ClientRef;

import java.util.Set;

public final class SystemPropertyCacheSystemPropertyProvider implements SystemPropertyProvider {

    @Override
    public <I> I getValue(SystemPropertyKey<I> key, ClientRef client) {
        return SystemPropertyCache.getInstance().getValue(key, client);
    }

    /**
     * The center key is resolved to its center scope in the global scope, after which the cache's
     * scope parent walk runs.
     */
    @Override
    public <I> I getValue(SystemPropertyKey<I> key, CenterKey centerKey) {
        return SystemPropertyCache.getInstance().getValue(key, ScopeProvider.getGlobal().getCenter(centerKey));
    }

    /**
     * Reduces the center scope to its key and reuses the ScopeKey overload below.
     */
    @Override
    public <I> I getValue(SystemPropertyKey<I> key, CenterScope centerScope) {
        return getValue(key, centerScope.getKey());
    }

    /**
     * Resolves the scope key to a Scope through the global scope before delegating.
     */
    @Override
    public <I> I getValue(SystemPropertyKey<I> key, ScopeKey scopeKey) {
        return SystemPropertyCache.getInstance().getValue(key, ScopeProvider.getGlobal().getScope(scopeKey));
    }

    @Override
    public <I> Set<ScopeKey> getScopeKeys(SystemPropertyKey<I> key) {
        return SystemPropertyCache.getInstance().getScopeKeys(key);
    }

    @Override
    public <I> ScopeKey getTopScopeKey(SystemPropertyKey<I> key) {
        return SystemPropertyCache.getInstance().getTopScopeKey(key);
    }

    @Override
    public <I> Optional<I> getOptionalValue(SystemPropertyKey<I> key, CenterKey centerKey) {
        return SystemPropertyCache.getInstance().getOptionalValue(key, centerKey);
    }

}
