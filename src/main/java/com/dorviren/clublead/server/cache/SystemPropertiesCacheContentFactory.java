/*
 * Loads one system property value per cache key. The key gives the property and the exact scope,
 * the entity service returns the row stored there, and the property type parses its stored value.
 */
package com.dorviren.clublead.server.cache;

import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.base.cache.CacheContentFactory;
import dk.talnotia.eclub.base.cache.CacheLoadingException;
import dk.talnotia.eclub.base.props.PropertyParseException;
import dk.talnotia.eclub.base.props.SystemProperty;
import dk.talnotia.eclub.base.props.SystemPropertyCacheKey;
import dk.talnotia.eclub.base.props.SystemPropertyEntityService;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.ScopeKey;

import java.util.Collection;
import java.util.Map;

import javax.ejb.ObjectNotFoundException;

/**
 * Loads the values of the "SystemProperties" cache that SystemPropertyCache reads: the value a
 * property has stored at exactly one scope, parsed by its property type, or null when none is
 * stored there (the way SystemPropertyCache reads a client's value).
 */
public final class SystemPropertiesCacheContentFactory implements CacheContentFactory<SystemPropertyCacheKey<?>, Object>
{
	@Override
	public Object lookup(SystemPropertyCacheKey<?> cacheKey) throws CacheLoadingException
	{
		SystemPropertyKey<?> key = cacheKey.getKey();
		ScopeKey scopeKey = cacheKey.getScopeKey();
		SystemPropertyEntityService service = ServiceLookup.byType(SystemPropertyEntityService.class);
		try
		{
			// Only the exact scope named by the key's scope type id and scope id is searched. An
			// absent row surfaces as the ObjectNotFoundException caught below.
			SystemProperty systemProperty = service.findByGlobalIdAndScope(key.getId(), scopeKey.getType().getId(), scopeKey.getId());
			// useDocument is passed to getValue, so the property type decides which stored form it
			// is handed before parse runs.
			return key.getPropertyType().parse(systemProperty.getValue(key.getPropertyType().useDocument()));
		}
		catch (ObjectNotFoundException e)
		{
			return null;
		}
		catch (PropertyParseException e)
		{
			// A stored value that its type cannot parse fails the load instead of being returned
			// as null, so it is not mistaken for "no value at this scope".
			throw new CacheLoadingException("Stored value of " + key + " at " + scopeKey + " cannot be parsed", e);
		}
	}

	@Override
	public Map<SystemPropertyCacheKey<?>, Object> lookup(Collection<SystemPropertyCacheKey<?>> keys) throws CacheLoadingException
	{
		// CacheImpl then loads the keys one by one
		throw new CacheLoadingException("Loads one key at a time");
	}
}
