package dk.talnotia.eclub.templates;

import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.cache.Cache;
import dk.talnotia.eclub.base.cache.CacheContentFactory;
import dk.talnotia.eclub.base.cache.CacheImpl;
import dk.talnotia.eclub.base.cache.CacheLoadingException;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.template.TemplateFacade;

import java.util.Collection;
import java.util.Map;

import javax.ejb.EJBException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Caches template engines with a timeout of one hour. These can be flushed with
 * <code>flushAll</code> method.
 *
 */
public final class TemplateEngineCache
{
	private static final Logger					log	= LoggerFactory
																	.getLogger(TemplateEngineCache.class);

	/**
	 * The instance, singleton.
	 */
	private static final TemplateEngineCache	INSTANCE;

	/**
	 * Default cache timeout in milliseconds (one hour).
	 */
	private static final long					DEFAULT_TIMEOUT
																	= 3600000L;
	/**
	 * The single instance is created when the class loads, so every caller shares one cache and
	 * one timeout.
	 */
	static
	{
		INSTANCE = new TemplateEngineCache();
	}

	/**
	 * The cache of templates used for this instance.
	 */
	private final Cache<TemplateCacheKey, TemplateEngine>	cache;

	/**
	 * Prevent instantiation from outside...
	 */
	private TemplateEngineCache()
	{
		// Entries expire after 3,600,000 ms = 60 × 60 × 1000, that is one hour.
		cache = new CacheImpl<TemplateCacheKey, TemplateEngine>(
						DEFAULT_TIMEOUT, new CacheContentFactory<TemplateCacheKey, TemplateEngine>()
						{
							@Override
							public TemplateEngine lookup(final TemplateCacheKey key)
							{
								// Returns null for a missing, unloadable or badly formatted
								// template. TemplateClientUtil reads null as "not available".
								final TemplateTO tmpl;
								try
								{
									tmpl = loadTemplate(key);
									if (tmpl == null)
									{
										return null;
									}
									return new TemplateEngine(tmpl);
								}
								catch (BadTemplateFormatException ex)
								{
									// A template that fails to parse is logged at error level and
									// is not rethrown.
									log.error("Bad template", ex);
									return null;
								}
							}

							@Override
							public Map<TemplateCacheKey, TemplateEngine> lookup(
												final Collection<TemplateCacheKey> keys)
													throws CacheLoadingException
							{
								throw new CacheLoadingException("Method not implemented yet!");
							}
						});
	}

	/**
	 * Gets (or creates) a TemplateEngine based on the given scope
	 * 
	 * @param	scope
	 *			Center scope
	 * @param	type
	 *			TemplateType
	 * @param	layout
	 *			TemplateLayout
	 * @return	TemplateEngine
	 */
	public TemplateEngine get(final Scope scope, final TemplateType type,
					final TemplateLayout layout)
	{
		// Flushing must build the key from the same scope, type and layout to hit this entry.
		return get(new TemplateCacheKey(scope, type, layout));
	}

	/**
	 * Gets (or creates) a TemplateEngine.
	 * 
	 * @param	key
	 *				TemplateCacheKey
	 * @return	TemplateEngine
	 */
	public TemplateEngine get(final TemplateCacheKey key)
	{
		return cache.get(key);
	}

	/**
	 * Flushes all cached TemplateEngines.
	 */
	public void flushAll()
	{
		cache.flush();
	}

	/**
	 * Flushes a specific TemplateEngine.
	 * 
	 * @param	scope
	 *			Center scope
	 * @param	type
	 *			TemplateType
	 * @param	layout
	 *			TemplateLayout
	 */
	public void flush(final Scope scope, final TemplateType type, final TemplateLayout layout)
	{
		flush(new TemplateCacheKey(scope, type, layout));
	}

	/**
	 * Flushes a specific TemplateEngine
	 * 
	 * @param	key
	 *				TemplateCacheKey
	 */
	public void flush(final TemplateCacheKey key)
	{
		cache.flush(key);
	}

	/**
	 * Loads the template through the template facade.
	 * 
	 * @param	key
	 *			TemplateCacheKey
	 * @return	TemplateTO
	 */
	private static TemplateTO loadTemplate(final TemplateCacheKey key)
	{
		// A facade is obtained per load. The finally block releases it on success and on every
		// exception path.
		final TemplateFacade baseFacade = 
						FacadeFactory.getFacade(TemplateFacade.class);
		try
		{
			return baseFacade.getTemplateByTypeAndLayout(key.getScope(), key.getType(),
							key.getLayout());
		}
		catch (TemplateNotDefinedException e)
		{
			// An undefined template is logged at info, an EJB failure at warn with its stack
			// trace. Both give null; any other exception propagates.
			log.info("Template not defined " + key);
			return null;
		}
		catch (EJBException e)
		{
			log.warn("Unable to load template " + key, e);
			return null;
		}
		finally
		{
			FacadeFactory.releaseFacade(baseFacade);
		}
	}

	/**
	 * Get instance of this cache.
	 * 
	 * @return	instance of TemplateEngineCache
	 */
	public static TemplateEngineCache getInstance()
	{
		return INSTANCE;
	}
}
