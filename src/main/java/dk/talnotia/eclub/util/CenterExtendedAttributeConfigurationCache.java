/*
 * Caches the extended attribute type definitions configured for each center, keyed by scope.
 * Misses are loaded from the dynamic attributes facade through the nested factory and kept for a
 * timeout chosen by the creator, until clear empties the cache.
 */
package dk.talnotia.eclub.util;

import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.DynamicAttributesFacade;
import dk.talnotia.eclub.base.DynamicExtendedAttributeTypeDTO;
import dk.talnotia.eclub.base.cache.Cache;
import dk.talnotia.eclub.base.cache.CacheContentFactory;
import dk.talnotia.eclub.base.cache.CacheImpl;
import dk.talnotia.eclub.base.cache.CacheLoadingException;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;

import java.util.Collection;
import java.util.Map;

import javax.ejb.EJBException;

import org.slf4j.Logger;

public class CenterExtendedAttributeConfigurationCache
{
	private static final Logger										log	= org.slf4j.LoggerFactory
																								.getLogger(CenterExtendedAttributeConfigurationCache.class);

	/** The cache. */
	private final Cache<Scope, DynamicExtendedAttributeTypeDTO>	cache;

	/**
	 * Instantiates a new center extended attribute configuration cache.
	 * 
	 * @param timeout
	 *            the timeout in milliseconds for the cache
	 */
	public CenterExtendedAttributeConfigurationCache(final long timeout)
	{
		// The timeout is whatever the constructor received, in milliseconds as its javadoc states.
		cache = new CacheImpl<Scope, DynamicExtendedAttributeTypeDTO>(timeout,
						new DynamicExtendedAttributeCacheFactory(), true, false);
	}

	/**
	 * Gets the extended attribute types configured for the given center.
	 * 
	 * @param center
	 *            the scope
	 * @return the extended attribute types
	 */
	public final DynamicExtendedAttributeTypeDTO getCenterExtendedAttributes(
					final CenterInfo center)
	{
		// The CenterInfo is used directly as the Scope key, which compiles only because CenterInfo
		// is a Scope.
		return cache.get(center);
	}

	/**
	 * Clears the cache.
	 */
	public final void clear()
	{
		cache.flush();
	}

	private static final class DynamicExtendedAttributeCacheFactory
					implements CacheContentFactory<Scope, DynamicExtendedAttributeTypeDTO>
	{
		@Override
		public DynamicExtendedAttributeTypeDTO lookup(final Scope scope)
		{
			DynamicAttributesFacade facade = FacadeFactory.getFacade(DynamicAttributesFacade.class);
			try
			{
				// The whole scope goes to the facade, unlike the extended attribute value cache,
				// which sends an int center id.
				return facade.getCenterDynamicExtendedAttributeTypes(scope);
			}
			catch (EJBException e)
			{
				log.error("Unable to get center extended attributes", e);
				// Failures of the remote call are logged and reported as null.
				return null;
			}
			finally
			{
				// Releasing in finally returns the facade whatever happens in the call.
				FacadeFactory.releaseFacade(facade);
			}
		}

		@Override
		public Map<Scope, DynamicExtendedAttributeTypeDTO> lookup(final Collection<Scope> scopes)
				throws CacheLoadingException
		{
			throw new CacheLoadingException("Method not implemented yet!");
		}
	}
}
