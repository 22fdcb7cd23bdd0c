package com.dorviren.system.properties;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterScope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.util.client.ClientRef;

import io.opentelemetry.instrumentation.annotations.WithSpan;

import java.util.Set;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Centralizes retrieval of a system property value. The implementation will do the appropriate caching.
 */
public interface SystemPropertyProvider {

    /**
     * Get a system property value that lives on the center, applicable for the client with the provided client reference.
     *
     * @param systemPropertyKey the key for the {@link SystemPropertyKey} to get
     * @param clientRef the client
     *
     * @return the system property value
     * @throws IllegalArgumentException if the asserted type is not correct for the system property
     */
    
    <I> I getValue(final SystemPropertyKey<I> systemPropertyKey, ClientRef clientRef);

    /**
     * The CenterKey and CenterScope overloads below both delegate to this ScopeKey overload, so
     * center lookups pass through this traced method.
     */
    @WithSpan
    <I> I getValue(final SystemPropertyKey<I> systemPropertyKey, ScopeKey scopeKey);

    /**
     * Retrieve all scope keys with an overridden system property entry (i.e. not defaults and not inherited from higher up)
     *
     * @param systemPropertyKey the system property to return scope keys for
     * @param <I> the return type for the system property
     * @return a frozen set of system property scope keys
     */
    <I> Set<ScopeKey> getScopeKeys(final SystemPropertyKey<I> systemPropertyKey);

    /**
     * Returns top scope key of a systemProperty. This is usually the scope which has a direct overridden value of the systemProperty,
     * not inherited from above, and this scope is used to represent the systemProperty value for a scope in the overall hierarchy. This scopeKey
     * can be a ClubGroupKey, or a CenterKey.
     *
     * @param systemPropertyKey
     * @return a ScopeKey to the top of the systemProperty
     */
    <I> ScopeKey getTopScopeKey(final SystemPropertyKey<I> systemPropertyKey);

    /**
     * Retrieve the system property value, but do not use any defaults. Used to get a bean to see if the absence of a key is an
     * overridden value or not.
     *
     * @param <I> the return type for the system property
     * @param systemPropertyKey the system property key to return the value for
     * @param centerKey the system property center key
     * @return an optional containing the system property value, if any
     * @throws IllegalArgumentException if the asserted type is not correct for the system property
     */
    <I> Optional<I> getOptionalValue(final SystemPropertyKey<I> systemPropertyKey, CenterKey centerKey);

    /**
     * Convenience overload. It converts the center key to its scope key and delegates. centerKey
     * must not be null.
     */
    default <I> I getValue(final SystemPropertyKey<I> systemPropertyKey, @NonNull CenterKey centerKey) {
        return getValue(systemPropertyKey, centerKey.getScopeKey());
    }

    /**
     * Same as the CenterKey overload, but starting from a CenterScope, which must not be null.
     */
    default <I> I getValue(final SystemPropertyKey<I> systemPropertyKey, @NonNull CenterScope centerScope) {
        return getValue(systemPropertyKey, centerScope.getScopeKey());
    }
}
