/*
 * Discovers ReceiverGroupPlugin implementations through the Java ServiceLoader and returns them
 * either as a fresh collection or as a single plugin chosen by id. getById is built on getAll, so
 * each id lookup walks the shared loader again under its lock and then scans the copied list.
 */
package com.dorviren.clublead.server.privilege.group;

import java.util.ArrayList;
import java.util.Collection;
import java.util.ServiceLoader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ReceiverGroupPluginFactory {
    private static final Logger log = LoggerFactory.getLogger(ReceiverGroupPluginFactory.class);

    /**
     * One loader is shared by all callers, and iteration over it is synchronized because a
     * ServiceLoader instance is not meant for concurrent iteration.
     */
    private static final ServiceLoader<ReceiverGroupPlugin> SERVICE_LOADER = ServiceLoader.load(ReceiverGroupPlugin.class);

    private ReceiverGroupPluginFactory() {
    }

    public static Collection<ReceiverGroupPlugin> getAll() {
        // A new list is built on every call, so a caller may add to or remove from the result
        // without affecting the loader or other callers.
        Collection<ReceiverGroupPlugin> plugins = new ArrayList<ReceiverGroupPlugin>();
        synchronized (SERVICE_LOADER) {
            for (ReceiverGroupPlugin receiverGroupPlugin : SERVICE_LOADER) {
                plugins.add(receiverGroupPlugin);
            }
        }

        return plugins;
    }

    public static ReceiverGroupPlugin getById(String id) {
        Collection<ReceiverGroupPlugin> services = getAll();
        for (ReceiverGroupPlugin service : services) {
            // Plugins are checked in loader iteration order, so if two plugins share an id, the
            // first one found is returned.
            if (service.getId().equals(id)) {
                return service;
            }
        }
        // If no plugin matches, this unchecked exception is thrown, so callers never receive null.
        throw new IllegalArgumentException("No receiver group plugin found with the id '" + id + "'");
    }
}
