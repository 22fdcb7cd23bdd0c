/*
 * Keeps one shared instance that maps a person key to that person's current key through the cache
 * named "CurrentPersonKey", which CacheBinder supplies when the instance is built. Reads in
 * PersonKey or FederatedIntegerKey form go to that same cache. The flush methods drop one entry or
 * the whole cache, so later reads are not answered from what was dropped.
 */
package com.dorviren.clublead.server.person;

import dk.talnotia.eclub.base.cache.Cache;
import dk.talnotia.eclub.cache.CacheBinder;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonKey;

public final class CurrentPersonKeyCache implements CurrentPersonKeyProvider {
	/**
	 * Created eagerly when the class loads; the private constructor keeps instance() as the only
	 * way in.
	 */
	private static final CurrentPersonKeyCache INSTANCE = new CurrentPersonKeyCache();

	private final Cache<PersonKey, PersonKey> cache = CacheBinder.lookup("CurrentPersonKey");

	private CurrentPersonKeyCache() {
	}

	public static CurrentPersonKeyCache instance() {
		return INSTANCE;
	}

	@Override
	public PersonKey getCurrentPersonKey(PersonKey personKey) {
		return cache.get(personKey);
	}

	@Override
	public FederatedIntegerKey getCurrentPersonKey(FederatedIntegerKey personKey) {
		// The federated key is turned into a PersonKey with orNull before the lookup, and a null
		// result is returned as null instead of being converted.
		PersonKey currentPersonKey = cache.get(PersonKey.orNull(personKey));
		return currentPersonKey == null ? null : currentPersonKey.toFederatedIntegerKey();
	}

	public void flushCurrentPersonKey(PersonKey personKey) {
		cache.flush(personKey);
	}

	public void flushCurrentPersonKey(FederatedIntegerKey personKey) {
		cache.flush(PersonKey.orNull(personKey));
	}

	public void flushAll() {
		cache.flush();
	}
}
