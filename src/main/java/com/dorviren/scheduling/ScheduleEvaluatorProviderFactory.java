/*
 * Collects the schedule evaluator providers once, when INSTANCE is first used, keyed by getKey in
 * registration order. getByKey is the lookup the schedule entity uses, and getAll lists every
 * provider.
 */
package com.dorviren.scheduling;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.ServiceLoader;

/**
 * The schedule evaluator providers known to this installation, by key. The providers are found
 * with {@link ServiceLoader} (META-INF/services/com.dorviren.scheduling.ScheduleEvaluatorProvider),
 * in the order they are registered.
 */
public enum ScheduleEvaluatorProviderFactory {

	INSTANCE;

	private final Map<String, ScheduleEvaluatorProvider> providers = new LinkedHashMap<>();

	ScheduleEvaluatorProviderFactory() {
		// Uses this class's own loader, so providers are found wherever this class was loaded from
		// and not from the thread's context loader.
		for (ScheduleEvaluatorProvider provider : ServiceLoader.load(ScheduleEvaluatorProvider.class, ScheduleEvaluatorProviderFactory.class.getClassLoader())) {
			ScheduleEvaluatorProvider previous = providers.put(provider.getKey(), provider);
			if (previous != null) {
				// Thrown during enum initialization, so the first use of INSTANCE fails with
				// ExceptionInInitializerError and the factory stays unusable afterwards.
				throw new IllegalStateException("Schedule evaluator providers " + previous.getClass().getName() + " and "
						+ provider.getClass().getName() + " have the same key " + provider.getKey());
			}
		}
	}

	/**
	 * @return all providers, in registration order
	 */
	public Collection<ScheduleEvaluatorProvider> getAll() {
		return Collections.unmodifiableCollection(providers.values());
	}

	/**
	 * @param key a stored schedule type
	 * @return the provider with that key
	 * @throws IllegalArgumentException when no provider has the key
	 */
	public ScheduleEvaluatorProvider getByKey(String key) {
		ScheduleEvaluatorProvider provider = providers.get(key);
		if (provider == null) {
			// A null key also ends here, since the map returns null for it.
			throw new IllegalArgumentException("No schedule evaluator provider with key " + key);
		}
		return provider;
	}
}
