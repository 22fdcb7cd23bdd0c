/*
 * Finds event source service implementations registered for Java's ServiceLoader. getAll copies
 * every loaded provider into a new list, and getById searches that list for a matching id.
 */
package dk.talnotia.eclub.person.messaging;

import java.util.ArrayList;
import java.util.Collection;
import java.util.ServiceLoader;

public class EventSourceServiceFactory {

	/**
	 * Created once per class load; the loader keeps the providers it creates and returns them
	 * again on later iterations.
	 */
	private static final ServiceLoader<EventSourceService> SERVICE_LOADER = ServiceLoader.load(EventSourceService.class);

	private EventSourceServiceFactory() {
	}

	public static Collection<EventSourceService> getAll() {
		Collection<EventSourceService> services = new ArrayList<EventSourceService>();
		// ServiceLoader is not thread-safe while it iterates, so concurrent callers take turns on
		// the shared loader.
		synchronized(SERVICE_LOADER) {
			for (EventSourceService<?> eventSourceService : SERVICE_LOADER) {
				services.add(eventSourceService);
			}
		}
		return services;
	}

	public static EventSourceService getById(String id) {
		Collection<EventSourceService> services = getAll();
		// Linear scan, so the first provider whose getId equals the requested id is returned.
		for (EventSourceService service : services) {
			if (service.getId().equals(id)) {
				return service;
			}
		}
		// An unknown id, null included, ends in this exception and never in a null result.
		throw new IllegalArgumentException("No event source service found with the name '" + id + "'");
	}
}
