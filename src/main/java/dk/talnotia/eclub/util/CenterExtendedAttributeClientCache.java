/*
 * Caches a center's extended attribute values for each view source type, loading a missing map
 * from the center facade through the nested factory. The timeout comes from whoever creates the
 * cache rather than being fixed here, and clear empties every entry at once.
 */
package dk.talnotia.eclub.util;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.CenterKeyWithViewSourceType;
import dk.talnotia.eclub.base.ViewSourceType;
import dk.talnotia.eclub.base.cache.Cache;
import dk.talnotia.eclub.base.cache.CacheContentFactory;
import dk.talnotia.eclub.base.cache.CacheImpl;
import dk.talnotia.eclub.base.cache.CacheLoadingException;
import dk.talnotia.eclub.federation.CenterFacade;
import dk.talnotia.eclub.person.AttributeValueMap;

import java.util.Collection;
import java.util.Map;

import javax.ejb.EJBException;

import org.slf4j.Logger;

public class CenterExtendedAttributeClientCache
{
	private static final Logger												log	= org.slf4j.LoggerFactory
																								.getLogger(CenterExtendedAttributeClientCache.class);

	/**
	 * Each key pairs a center key with a view source type, so one center can hold a separate
	 * attribute map for each view source type.
	 */
	private final Cache<CenterKeyWithViewSourceType, AttributeValueMap>	cache;

	public CenterExtendedAttributeClientCache(final long timeout)
	{
		cache = new CacheImpl<CenterKeyWithViewSourceType, AttributeValueMap>(
						timeout, new CenterExtendedAttributeCacheFactory(), true, false);
	}

	/**
	 * Gets the extended attributes of the given center for the given view source type.
	 * 
	 * @param scope
	 *            the center key
	 * @param viewSourceType
	 *            the view source type
	 * @return the extended attributes map
	 */
	public AttributeValueMap getCenterExtendedAttributesMap(final CenterKey scope,
					final ViewSourceType viewSourceType)
	{
		// A new composite key is built per call from the two arguments, so callers never handle
		// CenterKeyWithViewSourceType themselves.
		return cache.get(new CenterKeyWithViewSourceType(scope, viewSourceType));
	}

	/**
	 * Clears the cache.
	 */
	public final void clear()
	{
		cache.flush();
	}

	private static final class CenterExtendedAttributeCacheFactory
					implements CacheContentFactory<CenterKeyWithViewSourceType, AttributeValueMap>
	{
		@Override
		public AttributeValueMap lookup(final CenterKeyWithViewSourceType scope)
		{
			CenterFacade facade = FacadeFactory.getFacade(CenterFacade.class);
			try
			{
				// The center key is reduced to an int with toInt for the facade, while the view
				// source type is passed through unchanged.
				return facade.getExtendedAttributesMap(scope.getCenterKey().toInt(),
								scope.getViewSourceType());
			}
			catch (EJBException e)
			{
				// A remote failure is logged and yields null rather than an exception.
				log.error("Unable to get center extended attributes", e);
				return null;
			}
			finally
			{
				// The finally block returns the facade to FacadeFactory on success, caught failure
				// and uncaught exception alike.
				FacadeFactory.releaseFacade(facade);
			}
		}

		@Override
		public Map<CenterKeyWithViewSourceType, AttributeValueMap> lookup(
						final Collection<CenterKeyWithViewSourceType> scopes)
							throws CacheLoadingException
		{
			throw new CacheLoadingException("Method not implemented yet!");
		}
	}
}
