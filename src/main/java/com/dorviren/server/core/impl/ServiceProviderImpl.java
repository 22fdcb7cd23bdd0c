/*
 * Implements ServiceProvider by passing each lookup unchanged to the static ServiceLookup methods,
 * so callers can depend on an injectable interface.
 */
package com.dorviren.server.core.impl;

import com.dorviren.clublead.util.ServiceLookup;

/** @see ServiceProvider */
public final class ServiceProviderImpl implements ServiceProvider
{
    @Override
    public <T> T byType(Class<T> interfaceType)
    {
        return ServiceLookup.byType(interfaceType);
    }

    @Override
    public <T> T byName(Class<T> interfaceType, String jndiName)
    {
        return ServiceLookup.byName(interfaceType, jndiName);
    }
}
