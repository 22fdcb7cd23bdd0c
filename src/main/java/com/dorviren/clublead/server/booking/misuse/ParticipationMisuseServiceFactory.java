/*
 * Finds IParticipationMisuseService implementations with the JDK ServiceLoader and initialises
 * each one with a shared context. It offers them as a list, grouped by participation list type, or
 * picked by misuse type. getAll is the single source for the other two methods, so each call
 * iterates the loader again and calls init on every service it yields.
 */
package com.dorviren.clublead.server.booking.misuse;

import com.dorviren.clublead.server.booking.MisuseServiceType;
import com.dorviren.clublead.server.booking.participation.ParticipationTimeConfigService;
import com.dorviren.clublead.util.ServiceLookup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.Set;

public class ParticipationMisuseServiceFactory {

    private static final ServiceLoader<IParticipationMisuseService> SERVICE_LOADER = ServiceLoader.load(IParticipationMisuseService.class);
    /**
     * Context given to every service; it looks up ParticipationTimeConfigService through
     * ServiceLookup on each call rather than holding a reference.
     */
    private static final IParticipationMisuseService.Context context = new IParticipationMisuseService.Context() {
        @Override
        public ParticipationTimeConfigService participationTimeConfigService() {
            return ServiceLookup.byType(ParticipationTimeConfigService.class);
        }
    };


    private ParticipationMisuseServiceFactory() {
    }

    public static Collection<IParticipationMisuseService> getAll() {
        Collection<IParticipationMisuseService> services = new ArrayList<IParticipationMisuseService>();

        // The loader is iterated under its own lock because a ServiceLoader is not safe for use by
        // concurrent threads.
        synchronized (SERVICE_LOADER) {
            for (IParticipationMisuseService service : SERVICE_LOADER) {
                service.init(context);
                services.add(service);
            }
        }

        return services;
    }

    public static Map<ParticipationListType, Collection<MisuseServiceType>> getAllMappedByListType() {
        Map<ParticipationListType, Collection<MisuseServiceType>> services = new EnumMap<ParticipationListType, Collection<MisuseServiceType>>(ParticipationListType.class);

        for (IParticipationMisuseService service : getAll()) {
            for (ParticipationListType type : service.getSupportedListTypes()) {
                // Each list type collects the misuse types of all services supporting it in an
                // EnumSet, so repeats collapse; two services of types A and B sharing one list
                // type give that key {A, B}.
                if (services.containsKey(type)) {
                    services.get(type).add(service.getType());
                } else {
                    Set<MisuseServiceType> types = EnumSet.of(service.getType());
                    services.put(type, types);
                }
            }
        }

        return services;
    }

    /**
     * Returns the first service whose type matches and throws IllegalArgumentException when none
     * does.
     */
    public static IParticipationMisuseService byType(MisuseServiceType type) {
        Collection<IParticipationMisuseService> services = getAll();

        for (IParticipationMisuseService service : services) {
            if (service.getType() == type) {
                return service;
            }
        }

        throw new IllegalArgumentException("No misuse service found with the type '" + type + "'");
    }
}
