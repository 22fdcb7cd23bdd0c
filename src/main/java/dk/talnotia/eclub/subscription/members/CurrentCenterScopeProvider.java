/*
 * Single shared scope provider that limits person searches to the current center, reading it fresh
 * from the data cache on each getScope call instead of storing it.
 */
package dk.talnotia.eclub.subscription.members;

import com.dorviren.clublead.client.base.searchcomponent.IScopeProvider;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.appframework.server.DataCache;

public final class CurrentCenterScopeProvider implements IScopeProvider {

    private static final CurrentCenterScopeProvider INSTANCE = new CurrentCenterScopeProvider();

    public static IScopeProvider getInstance() {
        return INSTANCE;
    }

    private CurrentCenterScopeProvider() {

    }

    @Override
    public Scope getScope() {
        return DataCache.getCenter();
    }
}
