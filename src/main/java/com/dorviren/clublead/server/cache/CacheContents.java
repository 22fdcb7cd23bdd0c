package com.dorviren.clublead.server.cache;

import dk.talnotia.eclub.base.cache.CacheContentFactory;
import dk.talnotia.eclub.base.cache.CacheLoadingException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Shared work of the content factories whose source reads one key at a time.
 */
public final class CacheContents {

	private CacheContents() {
	}

	/**
	 * Loads the keys one by one through the factory, leaving out keys without a value.
	 */
	public static <K, V> Map<K, V> lookupEach(CacheContentFactory<K, V> factory, Collection<K> keys) throws CacheLoadingException {
		Map<K, V> values = new HashMap<>();
		for (K key : keys) {
			V value = factory.lookup(key);
			if (value != null) {
				values.put(key, value);
			}
		}
		return values;
	}
}
