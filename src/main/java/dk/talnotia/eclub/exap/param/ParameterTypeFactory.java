/*
 * Finds ParameterType implementations through java.util.ServiceLoader and looks them up by their
 * id string.
 */
package dk.talnotia.eclub.exap.param;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ServiceLoader;

public final class ParameterTypeFactory {

    private static final ServiceLoader<ParameterType> SERVICE_LOADER;

    static {
        // A single loader is shared by all calls, and ServiceLoader keeps the providers it has
        // already created, so repeated getAll calls iterate the same instances.
        SERVICE_LOADER = ServiceLoader.load(ParameterType.class);
    }

    private ParameterTypeFactory() {
    }

    public static synchronized List<ParameterType> getAll() {
        List<ParameterType> services = new ArrayList<ParameterType>();
        // ServiceLoader is not thread-safe, hence the lock around iteration; each call returns a
        // new list that the caller may change.
        synchronized (SERVICE_LOADER) {
            for (ParameterType service : SERVICE_LOADER) {
                services.add(service);
            }
        }
        return services;
    }

    /**
     * Does a linear search over getAll, matching the id exactly and case-sensitively. Returns the
     * first match, or throws IllegalArgumentException instead of returning null.
     */
    public static ParameterType getById(String id) {
        Collection<ParameterType> services = getAll();
        for (ParameterType service : services) {
            if (service.getId().equals(id)) {
                return service;
            }
        }
        throw new IllegalArgumentException("No service found with the name '" + id + "'");
    }
}
