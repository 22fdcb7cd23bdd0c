package dk.talnotia.eclub.util;

import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.booking.group.ColourGroupDTO;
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

/**
 * Caches colour groups per scope and root key, and entries expire after one hour.
 */
public class ColourGroupClientCache
{

	private static final Logger				log		= org.slf4j.LoggerFactory
																	.getLogger(ColourGroupClientCache.class);

	/**
	 * 3,600,000 ms = 60 × 60 × 1000, one hour.
	 */
	private static final long				timeout	= 3600000L;

	private final Cache<GroupCacheKey, ColourGroupDTO>	cache;

	public ColourGroupClientCache()
	{
		cache = new CacheImpl<GroupCacheKey, ColourGroupDTO>(timeout,
						new ColourGroupCacheFactory(), true, false);
	}

	/**
	 * Gets the colour group with the given rootKey from the given scope.
	 * 
	 * @param rootKey
	 *            the root key
	 * @param scope
	 *            the scope
	 * @return the colour group
	 */
	public ColourGroupDTO get(final int rootKey, final Scope scope)
	{
		// The same root key in different scopes gives separate entries.
		return cache.get(new GroupCacheKey(scope, rootKey));
	}

	/**
	 * Clears the cache.
	 */
	public void clear()
	{
		cache.flush();
	}

	private static final class ColourGroupCacheFactory
					implements CacheContentFactory<GroupCacheKey, ColourGroupDTO>
	{
		@Override
		public ColourGroupDTO lookup(final GroupCacheKey key)
		{
			// The facade is released in the finally block whether the lookup succeeds or throws.
			GroupFacade facade = FacadeFactory.getFacade(GroupFacade.class);
			try
			{
				return facade.getColourGroup(key.getRootKey(), key.getScope());
			}
			catch (EJBException e)
			{
				// An EJB failure is logged and yields null; other exceptions propagate.
				log.error("Unable to get room group", e);
				return null;
			}
			finally
			{
				FacadeFactory.releaseFacade(facade);
			}
		}

		@Override
		public Map<GroupCacheKey, ColourGroupDTO> lookup(final Collection<GroupCacheKey> keys)
				throws CacheLoadingException
		{
			throw new CacheLoadingException("Method not implemented yet!");
		}
	}
}
