/*
 * Finds system field plugins registered through java.util.ServiceLoader, either all of them or one
 * by id.
 */
package com.dorviren.clublead.server.kpi.system;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ServiceLoader;

/** The factory class responsible for looking up system field plugins. */
public final class SystemFieldPluginFactory
{
    private static final ServiceLoader<SystemFieldPlugin> SERVICE_LOADER = ServiceLoader.load(SystemFieldPlugin.class);

    private SystemFieldPluginFactory()
    {
    }

    public static synchronized List<SystemFieldPlugin> getAll()
    {
        List<SystemFieldPlugin> services = new ArrayList<SystemFieldPlugin>();
        // ServiceLoader instances are not safe for use by several threads at once, so iteration
        // holds the loader's lock; each call copies the plugins into a new list.
        synchronized (SERVICE_LOADER)
        {
            for (SystemFieldPlugin service : SERVICE_LOADER)
            {
                services.add(service);
            }
        }

        return services;
    }

    public static SystemFieldPlugin getById(final String id)
    {
        Collection<SystemFieldPlugin> services = getAll();

        // Plugins are checked in loader order and the first with an equal id wins; a null id
        // matches none and ends in IllegalArgumentException.
        for (SystemFieldPlugin service : services)
        {
            if (service.getId().equals(id))
            {
                return service;
            }
        }

        throw new IllegalArgumentException("No service found with the name '" + id + "'");
    }
}
