/*
 * Tells whether a feature flag is set by looking for its id in the string list held by the
 * feature-flags system property, fetched either at the property's top scope or at a given center.
 */
package com.dorviren.clublead.server.system;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.system.properties.SystemPropertyProvider;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.ScopeKey;

import java.util.List;

import org.eclipse.jdt.annotation.Nullable;

/**
 * A set of feature flags whose status is configured via a system property.
 *
 */
final class SystemPropertyFeatureFlags implements FeatureFlags
{
    private final SystemPropertyProvider systemPropertyProvider;

    /**
     * Creates an instance of <code>SystemPropertyFeatureFlags</code> that implements feature flags using a system
     * property.
     * 
     * @param systemPropertyProvider
     */
    public SystemPropertyFeatureFlags(SystemPropertyProvider systemPropertyProvider)
    {
        this.systemPropertyProvider = systemPropertyProvider;
    }

    @Override
    public boolean isSet(FeatureFlag flag)
    {
        // For the top-scope lookup the provider picks the scope for this key, so no center is
        // involved.
        ScopeKey topScopeKey = systemPropertyProvider.getTopScopeKey(SystemPropertyKey.FEATURE_FLAGS);
        @Nullable
        List<String> flags = systemPropertyProvider.getValue(SystemPropertyKey.FEATURE_FLAGS, topScopeKey);
        return isSet(flag, flags);
    }

    @Override
    public boolean isSetForCenter(FeatureFlag flag, CenterKey center)
    {
        // The center key itself serves as the scope of the lookup.
        @Nullable
        List<String> flags = systemPropertyProvider.getValue(SystemPropertyKey.FEATURE_FLAGS, center);
        return isSet(flag, flags);
    }

    private boolean isSet(FeatureFlag flag, @Nullable List<String> flags)
    {
        // A null list means not set, and a match needs the exact id string.
        return flags != null && flags.contains(flag.getId());
    }

}
