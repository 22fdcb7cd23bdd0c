/*
 * Backs a two-way product id cache. A federated product key maps to the global id string on its
 * row, and a global id string maps to the list of local product keys that carry it.
 */
package com.dorviren.clublead.server.cache;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.PRODUCTS;

import dk.talnotia.eclub.base.cache.CacheContentFactory;
import dk.talnotia.eclub.base.cache.CacheLoadingException;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.jdbc.SQLFederatedIntegerKeyExtractor;
import dk.talnotia.eclub.util.jdbc.SQLQuery;

/**
 * Loads the "ProductID" cache (ProductIDCache), which maps both ways between the local products and
 * their global id: a local product key gives the global id stored on its row (null when unknown),
 * a global id gives the keys of all local products that have it.
 */
public final class ProductIDCacheContentFactory implements CacheContentFactory<Object, Object> {

	@Override
	public Object lookup(Object key) throws CacheLoadingException {
		if (key instanceof FederatedIntegerKey) {
			SQLQuery query = new SQLQuery();
			query.select(PRODUCTS.GLOBALID);
			query.where(PRODUCTS.CENTER, PRODUCTS.ID, (FederatedIntegerKey) key);
			// A local key matches at most one row, so a missing product yields null through
			// orNull.
			return query.executeAtMostOne(row -> row.get(PRODUCTS.GLOBALID)).orNull();
		}
		if (key instanceof String) {
			SQLQuery query = new SQLQuery();
			query.select(PRODUCTS.CENTER);
			query.select(PRODUCTS.ID);
			query.where(PRODUCTS.GLOBALID, key);
			// A global id can be carried by several local products, so this returns a list, which
			// is empty when none match.
			return query.executeList(new SQLFederatedIntegerKeyExtractor<>(PRODUCTS.CENTER, PRODUCTS.ID));
		}
		throw new CacheLoadingException("Not a product key or global product id: " + key);
	}
}
