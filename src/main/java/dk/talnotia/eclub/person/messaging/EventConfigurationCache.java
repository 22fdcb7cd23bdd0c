/*
 * Wrapper, created lazily once per process, around the cache bound as "EventConfigurationCache",
 * keyed by scope, event type and event source. Each lookup and flush builds an
 * EventTypeSetupCacheKey from those three values. getResolved walks from a scope up through its
 * TEMPLATES-tree parents and joins every non-empty list it finds.
 */
package dk.talnotia.eclub.person.messaging;

import dk.talnotia.eclub.base.cache.Cache;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.cache.CacheBinder;
import dk.talnotia.eclub.templates.EventType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class EventConfigurationCache {

	private static final AtomicReference<EventConfigurationCache> INSTANCE = new AtomicReference<>();

	private final Cache<EventTypeSetupCacheKey, List<EventConfigurationDTO>> cache;

	private EventConfigurationCache() {
		this.cache = CacheBinder.lookup("EventConfigurationCache");
	}

	public static final EventConfigurationCache getInstance() {
		EventConfigurationCache instance = INSTANCE.get();
		if (instance != null) {
			return instance;
		}
		// If the bound cache cannot be looked up, the failure becomes an IllegalStateException and
		// nothing is stored, so a later call tries again.
		try {
			instance = new EventConfigurationCache();
		} catch (Exception e) {
			throw new IllegalStateException("Event Configuration cache not initialized yet", e);
		}
		// compareAndSet keeps the first stored instance when threads race; a thread that loses
		// discards its own and returns the stored one, so all callers share one instance.
		INSTANCE.compareAndSet(null, instance);
		return INSTANCE.get();
	}

	public List<EventConfigurationDTO> get(Scope scope, EventType type, EventSource source) {
		return get(scope.getScopeKey(), type, source);
	}

	public List<EventConfigurationDTO> get(ScopeKey scopeKey, EventType type, EventSource source) {
		return this.cache.get(new EventTypeSetupCacheKey(scopeKey, type, source));
	}

	/**
	 * Gets a resolved list of all the EventConfigurations in the specified scope, as well as its ancestors if available
	 *
	 * @param scope  Scope to find the EventConfiguration for
	 * @param type   Type of EventType
	 * @param source Type of EventSource
	 * @return A list of all resolved EventConfigurations
	 */
	public List<EventConfigurationDTO> getResolved(Scope scope, EventType type, EventSource source) {
		List<EventConfigurationDTO> configurations = new ArrayList<>();

		Scope tempScope = scope;
		while (tempScope != null) {
			List<EventConfigurationDTO> conf = get(tempScope, type, source);
			// The result lists the given scope first, then each ancestor in turn; null or empty
			// entries are skipped, so an unconfigured chain gives an empty list, not null.
			if (conf != null && !conf.isEmpty()) {
				configurations.addAll(conf);
			}
			tempScope = tempScope.getParent(TreeType.TEMPLATES);
		}

		return configurations;
	}

	public void flush(Scope scope, EventType type, EventSource source) {
		flush(scope.getScopeKey(), type, source);
	}

	public void flush(ScopeKey scopeKey, EventType type, EventSource source) {
		// Only the key for this exact scope, type and source is passed to the cache; the ancestor
		// scopes that getResolved reads are not flushed here.
		this.cache.flush(new EventTypeSetupCacheKey(scopeKey, type, source));
	}
}
