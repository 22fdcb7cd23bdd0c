/*
 * Feeds the add-on definition cache. Each integer key is wrapped as an add-on product definition
 * key, fetched from the entity service that ServiceLookup finds, and reduced to its definition
 * data.
 */
package com.dorviren.clublead.server.cache;

import com.dorviren.clublead.server.product.addon.AddOnProductDefinitionData;
import com.dorviren.clublead.server.product.addon.AddOnProductDefinitionEntityService;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.base.cache.CacheContentFactory;
import dk.talnotia.eclub.base.cache.CacheLoadingException;
import dk.talnotia.eclub.subscription.AddOnProductDefinitionKey;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Loads the "AddOnDefinitionData" cache (AddOnDefinitionDataCache): the data of the add-on product
 * definition with the key, read through its entity service.
 */
public final class AddOnDefinitionDataCacheContentFactory implements CacheContentFactory<Integer, AddOnProductDefinitionData> {

	@Override
	public AddOnProductDefinitionData lookup(Integer key) throws CacheLoadingException {
		// The service is looked up anew on every call, and whatever get does with an unknown key
		// propagates unchanged.
		return ServiceLookup.byType(AddOnProductDefinitionEntityService.class)
				.get(new AddOnProductDefinitionKey(key))
				.getAddOnProductDefinitionData();
	}

	@Override
	public Map<Integer, AddOnProductDefinitionData> lookup(Collection<Integer> keys) throws CacheLoadingException {
		// Bulk loading is the single lookup repeated per key, so one failing key aborts the whole
		// batch.
		Map<Integer, AddOnProductDefinitionData> definitions = new HashMap<>();
		for (Integer key : keys) {
			definitions.put(key, lookup(key));
		}
		return definitions;
	}
}
