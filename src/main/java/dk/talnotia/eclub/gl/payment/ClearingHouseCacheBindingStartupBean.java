package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.base.cache.CacheImpl;
import dk.talnotia.eclub.cache.CacheBinder;

import java.util.concurrent.TimeUnit;

import javax.annotation.PostConstruct;
import javax.ejb.Singleton;
import javax.ejb.Startup;

/**
 * Binds the two named caches of {@link ClearingHouseCache} in the {@link CacheBinder} when the server starts, before
 * the cache is first used (it looks them up once, when its class is loaded). Every change of a clearing house, its
 * creditors or its payment cycle configs flushes both (ClearingHouseFacadeBean), so an hour only bounds how stale
 * another node's copy gets.
 */
@Singleton
@Startup
public class ClearingHouseCacheBindingStartupBean {

	@PostConstruct
	void bindCaches() {
		CacheBinder.bind("ClearingHouseByScope", new CacheImpl<>(TimeUnit.HOURS.toMillis(1), new ClearingHouseByScopeCacheContentFactory()));
		CacheBinder.bind("ClearingHouseById", new CacheImpl<>(TimeUnit.HOURS.toMillis(1), new ClearingHouseByIdCacheContentFactory()));
	}
}
