/*
 * Caches predefined schedules keyed directly by availability period key. A missing schedule is
 * fetched from the availability period facade through the nested factory and kept until the
 * timeout passes or clear empties the cache.
 */
package dk.talnotia.eclub.util;

import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.configuration.AvailabilityPeriodFacade;
import com.dorviren.clublead.server.configuration.AvailabilityPeriodKey;

import dk.talnotia.eclub.base.cache.Cache;
import dk.talnotia.eclub.base.cache.CacheContentFactory;
import dk.talnotia.eclub.base.cache.CacheImpl;
import dk.talnotia.eclub.base.cache.CacheLoadingException;
import dk.talnotia.eclub.time.schedule.Schedule;

import java.util.Collection;
import java.util.Map;

import javax.ejb.EJBException;

import org.slf4j.Logger;

public class AvailablePeriodScheduleClientCache
{

	private static final Logger					log		= org.slf4j.LoggerFactory
																	.getLogger(AvailablePeriodScheduleClientCache.class);

	/** The timeout. */
	private static final long					timeout	= 3600000L;

	/** The cache. */
	private final Cache<AvailabilityPeriodKey, Schedule>	cache;

	/**
	 * Instantiates a new available period schedule client cache.
	 */
	public AvailablePeriodScheduleClientCache()
	{
		// 3,600,000 gives one hour when read as milliseconds.
		cache = new CacheImpl<AvailabilityPeriodKey, Schedule>(timeout,
						new AvailablePeriodScheduleClientCacheFactory(), true, false);
	}

	/**
	 * Gets the predefined schedule for the given availability period key.
	 * 
	 * @param availabilityPeriodKey
	 *            the availability priod key
	 * @return the schedule
	 */
	public Schedule get(final AvailabilityPeriodKey availabilityPeriodKey)
	{
		// The caller's key is the cache key itself, with no wrapper built around it as the group
		// caches do.
		return cache.get(availabilityPeriodKey);
	}

	/**
	 * Clears the cache.
	 */
	public void clear()
	{
		cache.flush();
	}

	private static final class AvailablePeriodScheduleClientCacheFactory
					implements CacheContentFactory<AvailabilityPeriodKey, Schedule>
	{
		@Override
		public Schedule lookup(final AvailabilityPeriodKey key)
		{
			AvailabilityPeriodFacade facade = FacadeFactory.getFacade(AvailabilityPeriodFacade.class);
			try
			{
				// Only the id of the key's inner key is sent to the facade, so no other part of
				// the key affects what is loaded.
				return facade.fetchPredefinedSchedule(key.getKey().getId());
			}
			catch (EJBException e)
			{
				// An EJBException is logged and turned into a null schedule instead of
				// propagating.
				log.error("Unable to get predefined schedule", e);
				return null;
			}
			finally
			{
				// Releasing in finally returns the facade on every exit path, including uncaught
				// runtime exceptions.
				FacadeFactory.releaseFacade(facade);
			}
		}

		@Override
		public Map<AvailabilityPeriodKey, Schedule> lookup(
						final Collection<AvailabilityPeriodKey> keys)
							throws CacheLoadingException
		{
			throw new CacheLoadingException("Method not implemented yet!");
		}
	}

}
