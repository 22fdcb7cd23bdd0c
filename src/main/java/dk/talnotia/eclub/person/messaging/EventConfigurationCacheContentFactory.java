/*
 * Builds one cache entry from its key. It asks the local home for the active configurations of the
 * key's event type and scope, converts each to its DTO, and keeps only those whose source equals
 * the key's source.
 */
package dk.talnotia.eclub.person.messaging;

import dk.talnotia.eclub.base.cache.CacheContentFactory;
import dk.talnotia.eclub.base.cache.CacheLoadingException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

/**
 * Loads the "EventConfigurationCache" (EventConfigurationCache): the active event configurations
 * stored on exactly the key's scope for its event type, whose source is the key's source (a null
 * source matching only a null source) — the read CashCollectionMessageInitializer does in place of
 * the cache. Creating or changing a configuration flushes its key.
 */
public final class EventConfigurationCacheContentFactory implements CacheContentFactory<EventTypeSetupCacheKey, List<EventConfigurationDTO>> {

	@Override
	public List<EventConfigurationDTO> lookup(EventTypeSetupCacheKey key) throws CacheLoadingException {
		// The scope is matched by both its type id and its own id.
		Collection<? extends EventTypeConfiguration> stored = EventTypeConfigurationUtil.getLocalHome()
				.findActiveByTypeAndScope(key.getType().getId(), key.getScopeKey().getType().getId(), key.getScopeKey().getId());
		List<EventConfigurationDTO> configurations = new ArrayList<>();
		for (EventTypeConfiguration configuration : stored) {
			EventConfigurationDTO dto = configuration.getDTO();
			// The source filter runs in memory on each DTO, after the query has returned.
			if (Objects.equals(dto.getSource(), key.getSource())) {
				configurations.add(dto);
			}
		}
		// When nothing matches, the result is an empty list, not null.
		return configurations;
	}
}
