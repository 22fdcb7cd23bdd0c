/*
 * Caches access groups by scope and root key in front of the remote group facade, loading each
 * missing entry one at a time through the nested factory. Both get forms build a GroupCacheKey and
 * read the same cache, so single and list lookups share entries, and clear drops them all.
 */
package dk.talnotia.eclub.util;

import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.booking.group.AccessGroupDTO;
import com.dorviren.clublead.server.booking.group.GroupFacade;

import dk.talnotia.eclub.base.cache.Cache;
import dk.talnotia.eclub.base.cache.CacheContentFactory;
import dk.talnotia.eclub.base.cache.CacheImpl;
import dk.talnotia.eclub.base.cache.CacheLoadingException;
import dk.talnotia.eclub.base.scope.Scope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;

import org.slf4j.Logger;

/**
 * Cache for AccessGroups
 */
public class AccessGroupClientCache
{
	private static final Logger						log	= org.slf4j.LoggerFactory
																	.getLogger(AccessGroupClientCache.class);

	/**
	 * 3,600,000 is one hour when read as milliseconds (60 × 60 × 1000), the unit the configuration
	 * cache documents for this argument.
	 */
	private static final long						TIMEOUT
																	= 3600000L;

	private final Cache<GroupCacheKey, AccessGroupDTO>	cache;

	public AccessGroupClientCache()
	{
		cache = new CacheImpl<GroupCacheKey, AccessGroupDTO>(
						TIMEOUT, new AccessGroupCacheFactory(), true, false);
	}

	public AccessGroupDTO get(final int rootKey, final Scope scope)
	{
		return cache.get(new GroupCacheKey(scope, rootKey));
	}

	/**
	 * A null id list gives null. Otherwise the result has one entry per id, in the same order and
	 * with duplicates kept, each read from the cache separately, so an empty list gives an empty
	 * list.
	 */
	public List<AccessGroupDTO> get(final List<Integer> accessGroupRootIds, final Scope scope)
	{
		if (accessGroupRootIds == null)
		{
			return null;
		}

		final List<AccessGroupDTO> res = new ArrayList<AccessGroupDTO>(accessGroupRootIds.size());
		for (Integer accessGroupId : accessGroupRootIds)
		{
			res.add(cache.get(new GroupCacheKey(scope, accessGroupId)));
		}
		return res;
	}

	/**
	 * Clears the cache.
	 */
	public void clear()
	{
		cache.flush();
	}

	private static final class AccessGroupCacheFactory
					implements CacheContentFactory<GroupCacheKey, AccessGroupDTO>
	{
		@Override
		public AccessGroupDTO lookup(final GroupCacheKey key)
		{
			// The finally block hands the facade back to FacadeFactory on every path, including
			// exceptions not caught here.
			GroupFacade facade = FacadeFactory.getFacade(GroupFacade.class);

			try
			{
				return facade.getAccessGroup(key.getRootKey(), key.getScope());
			}
			catch (EJBException e)
			{
				// A failed remote call is logged and reported as null instead of being rethrown.
				log.error("Unable to get booking privilege group", e);
				return null;
			}
			finally
			{
				FacadeFactory.releaseFacade(facade);
			}
		}

		@Override
		public Map<GroupCacheKey, AccessGroupDTO> lookup(final Collection<GroupCacheKey> keys)
		{
			throw new CacheLoadingException("Method not implemented yet!");
		}
	}

}
