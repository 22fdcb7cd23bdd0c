/*
 * Caches activity groups by scope and root key. A missing group is loaded from the remote group
 * facade through the nested factory and kept for the timeout, or until clear empties the cache.
 */
package dk.talnotia.eclub.util;

import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.booking.group.ActivityGroupDTO;
import com.dorviren.clublead.server.booking.group.GroupFacade;

import dk.talnotia.eclub.base.cache.Cache;
import dk.talnotia.eclub.base.cache.CacheContentFactory;
import dk.talnotia.eclub.base.cache.CacheImpl;
import dk.talnotia.eclub.base.cache.CacheLoadingException;
import dk.talnotia.eclub.base.scope.Scope;

import java.util.Collection;
import java.util.Map;

import javax.ejb.EJBException;

import org.slf4j.Logger;

public class ActivityGroupClientCache
{
	private static final Logger				log		= org.slf4j.LoggerFactory
																	.getLogger(ActivityGroupClientCache.class);

	/** The timeout. */
	private static final long				timeout	= 3600000L;

	/** The cache. */
	private final Cache<GroupCacheKey, ActivityGroupDTO>	cache;

	/**
	 * Instantiates a new activity group client cache.
	 */
	public ActivityGroupClientCache()
	{
		// The timeout of 3,600,000 is one hour when read as milliseconds.
		cache = new CacheImpl<GroupCacheKey, ActivityGroupDTO>(timeout,
						new ActivityGroupCacheFactory(), true, false);
	}

	/**
	 * Gets the activity group with the given rootKey from the given scope.
	 * 
	 * @param rootKey
	 *            the root key
	 * @param scope
	 *            the scope
	 * @return the activity group
	 */
	public ActivityGroupDTO get(final int rootKey, final Scope scope)
	{
		// Scope and root key together form the key, so the same root key in two scopes is looked
		// up and cached separately.
		return cache.get(new GroupCacheKey(scope, rootKey));
	}

	/**
	 * Clears the cache.
	 */
	public void clear()
	{
		cache.flush();
	}

	private static final class ActivityGroupCacheFactory
					implements CacheContentFactory<GroupCacheKey, ActivityGroupDTO>
	{
		@Override
		public ActivityGroupDTO lookup(final GroupCacheKey key)
		{
			// The facade is released in the finally block, so it returns to FacadeFactory whether
			// the call succeeds, fails with EJBException or throws anything else.
			GroupFacade facade = FacadeFactory.getFacade(GroupFacade.class);
			try
			{
				return facade.getActivityGroup(key.getRootKey(), key.getScope());
			}
			catch (EJBException e)
			{
				// A remote failure is logged and returned as null rather than passed on to the
				// caller.
				log.error("Unable to get room group", e);
				return null;
			}
			finally
			{
				FacadeFactory.releaseFacade(facade);
			}
		}

		@Override
		public Map<GroupCacheKey, ActivityGroupDTO> lookup(
						final Collection<GroupCacheKey> keys)
							throws CacheLoadingException
		{
			throw new CacheLoadingException("Method not implemented yet!");
		}
	}
}
