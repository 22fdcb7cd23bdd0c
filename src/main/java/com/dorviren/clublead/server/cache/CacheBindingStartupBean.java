package com.dorviren.clublead.server.cache;

import com.dorviren.clublead.server.person.CurrentPersonKeyCacheContentFactory;
import com.dorviren.clublead.server.prospecting.TaskConfigurationCacheContentFactory;
import com.dorviren.server.booking.FindClassesCacheContentFactory;

import dk.talnotia.eclub.base.cache.CacheImpl;
import dk.talnotia.eclub.base.cache.CacheTimeoutSupplier;
import dk.talnotia.eclub.cache.CacheBinder;

import java.util.concurrent.TimeUnit;

import javax.annotation.PostConstruct;
import javax.ejb.Singleton;
import javax.ejb.Startup;

/**
 * Binds the node's named caches in the {@link CacheBinder} when the server starts, so that the
 * singletons over them (FindClassesCache, CurrentPersonKeyCache, TaskConfigurationCache,
 * SystemPropertyCache, PersonFullNameCache, PersonExternalIdCache, EmployeePersonCache, ProductIDCache,
 * ProductGroupIDCache, ZipCodeServerCache, AddOnDefinitionDataCache) find them when they are first used. Only caches whose content factory exists
 * are bound here.
 */
@Singleton
@Startup
public class CacheBindingStartupBean {

	@PostConstruct
	void bindCaches() {
		// Class search results: nothing flushes them, so they live 3 to 7 minutes, spread like the
		// person DTO caches.
		CacheBinder.bind("FindClassesCache", new CacheImpl<>(
				CacheTimeoutSupplier.randomInRange(TimeUnit.MINUTES.toMillis(3), TimeUnit.MINUTES.toMillis(7)),
				new FindClassesCacheContentFactory(), false));
		// The factory gives null for anonymized persons, and that answer is kept too.
		CacheBinder.bind("CurrentPersonKey", new CacheImpl<>(TimeUnit.HOURS.toMillis(1), new CurrentPersonKeyCacheContentFactory(), true));
		// Task type configuration, kept an hour like the task types of the data cache.
		CacheBinder.bind("TaskConfiguration", new CacheImpl<>(TimeUnit.HOURS.toMillis(1), new TaskConfigurationCacheContentFactory()));
		// Most properties are stored at few scopes, so "not stored here" (null) is kept as well; a
		// change flushes its entry through SystemPropertyCache.flush.
		CacheBinder.bind("SystemProperties", new CacheImpl<>(TimeUnit.HOURS.toMillis(1), new SystemPropertiesCacheContentFactory(), true));
		// Person and employee lookups by key; the person entity flushes the name and external id of a
		// changed person, the employee's person never changes.
		CacheBinder.bind("PersonFullName", new CacheImpl<>(TimeUnit.HOURS.toMillis(1), new PersonFullNameCacheContentFactory()));
		CacheBinder.bind("PersonExternalId", new CacheImpl<>(TimeUnit.HOURS.toMillis(1), new PersonExternalIdCacheContentFactory()));
		CacheBinder.bind("EmployeePerson", new CacheImpl<>(TimeUnit.HOURS.toMillis(1), new EmployeePersonCacheContentFactory()));
		// Product ids both ways and product group links; the product entities flush the group links.
		CacheBinder.bind("ProductID", new CacheImpl<>(TimeUnit.HOURS.toMillis(1), new ProductIDCacheContentFactory()));
		CacheBinder.bind("ProductGroupID", new CacheImpl<>(TimeUnit.HOURS.toMillis(1), new ProductGroupIDCacheContentFactory()));
		// Zip codes change seldom and nothing flushes them.
		CacheBinder.bind("ZipCodeCache", new CacheImpl<>(TimeUnit.HOURS.toMillis(1), new ZipCodeCacheContentFactory()));
		// Add-on definitions; nothing in the tree flushes them yet, so an hour bounds how stale they get.
		CacheBinder.bind("AddOnDefinitionData", new CacheImpl<>(TimeUnit.HOURS.toMillis(1), new AddOnDefinitionDataCacheContentFactory()));
	}
}
