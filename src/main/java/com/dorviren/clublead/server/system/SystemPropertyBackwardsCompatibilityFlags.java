/*
 * Tells whether a backwards compatibility flag is set by looking for its id in the string list
 * held by the backward-compatibility-flags system property. Each public check fetches that list
 * from the provider, at the property's top scope or at a given center, and passes it to the
 * private check.
 */
package com.dorviren.clublead.server.system;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.system.properties.SystemPropertyProvider;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.ScopeKey;

import java.util.List;

import org.eclipse.jdt.annotation.Nullable;

/**
 * A set of backwards compatibility flags whose status is configured via a system property.
 *
 */
final class SystemPropertyBackwardsCompatibilityFlags implements BackwardsCompatibilityFlags
{
    private final SystemPropertyProvider systemPropertyProvider;

    /**
     * Creates an instance of <code>SystemPropertyBackwardsCompatibilityFlags</code> that implements backwards
     * compatibility flags using a system property.
     * 
     * @param systemPropertyProvider
     */
    public SystemPropertyBackwardsCompatibilityFlags(SystemPropertyProvider systemPropertyProvider)
    {
        this.systemPropertyProvider = systemPropertyProvider;
    }

    @Override
    public boolean isSet(BackwardsCompatibilityFlag flag)
    {
        // Reads the property at the scope the provider names as top for this key, not at any
        // center.
        ScopeKey topScopeKey = systemPropertyProvider.getTopScopeKey(SystemPropertyKey.BACKWARD_COMPATIBILITY_FLAGS);
        @Nullable
        List<String> flags = systemPropertyProvider.getValue(SystemPropertyKey.BACKWARD_COMPATIBILITY_FLAGS,
            topScopeKey);
        return isSet(flag, flags);
    }

    @Override
    public boolean isSetForCenter(BackwardsCompatibilityFlag flag, CenterKey center)
    {
        @Nullable
        List<String> flags = systemPropertyProvider.getValue(SystemPropertyKey.BACKWARD_COMPATIBILITY_FLAGS, center);
        return isSet(flag, flags);
    }

    private boolean isSet(BackwardsCompatibilityFlag flag, @Nullable List<String> flags)
    {
        // A null list counts as not set; otherwise the flag's id must appear as an exact string in
        // the list.
        return flags != null && flags.contains(flag.getId());
    }

}
