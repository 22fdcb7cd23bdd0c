/*
 * Holds one process-wide wrapper around the cache registered under the name PersonPictureCache,
 * giving picture bytes per person key by single or batch lookup, plus a per-key flush.
 */
package com.dorviren.clublead.server.person;

import dk.talnotia.eclub.base.cache.Cache;
import dk.talnotia.eclub.cache.CacheBinder;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.util.Collection;
import java.util.Map;

public class PersonPictureCache
{
	private static final PersonPictureCache INSTANCE = new PersonPictureCache();

	private final Cache<FederatedIntegerKey, byte[]> cache;

	private PersonPictureCache()
	{
		// The lookup runs once, when the class initializes the static INSTANCE.
		cache = CacheBinder.lookup("PersonPictureCache");
	}

	public static final PersonPictureCache getInstance()
	{
		return INSTANCE;
	}

	public byte[] get(FederatedIntegerKey personKey)
	{
		return cache.get(personKey);
	}

	public Map<FederatedIntegerKey, byte[]> getMap(Collection<FederatedIntegerKey> personKeys)
	{
		return cache.getMap(personKeys);
	}

	public void flush(FederatedIntegerKey personKey)
	{
		cache.flush(personKey);
	}
}
