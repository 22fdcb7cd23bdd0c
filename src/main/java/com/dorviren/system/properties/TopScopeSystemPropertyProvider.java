package com.dorviren.system.properties;

import dk.talnotia.eclub.base.props.SystemPropertyKey;

/**
 * Separate from SystemPropertyProvider. This takes no scope or center argument because the value
 * is read at the top scope.
 */
public interface TopScopeSystemPropertyProvider {

    /**
     * Get a system property value that lives on the Top Scope, typically the Billing Scope.
     *
     * @param <I> the return type of this system property
     * @param key the key for the SystemProperty key to get
     * @return the system property value
     */
    <I> I getTopScopeValue(final SystemPropertyKey<I> key);
}
