/*
 * Serves one cache whose keys come in two shapes. A federated product key reads the
 * product-to-group links, and an Integer master product id reads the master product links; both
 * return the set of linked group ids.
 */
package com.dorviren.clublead.server.cache;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.MASTER_PRODUCT_AND_PRODUCT_GROUP_LINK;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.PRODUCT_AND_PRODUCT_GROUP_LINK;

import dk.talnotia.eclub.base.cache.CacheContentFactory;
import dk.talnotia.eclub.base.cache.CacheLoadingException;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.jdbc.SQLQuery;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Loads the "ProductGroupID" cache (ProductGroupIDCache): the ids of the product groups a product
 * is linked to; a local product key reads the local product links, a master product id (Integer)
 * the master product links. A product in no group gives an empty set.
 */
public final class ProductGroupIDCacheContentFactory implements CacheContentFactory<Object, Object> {

	@Override
	public Object lookup(Object key) throws CacheLoadingException {
		SQLQuery query = new SQLQuery();
		// The key's runtime type picks the link table. Each branch selects only the group id
		// column and collects it into a set with executeSet.
		if (key instanceof FederatedIntegerKey) {
			query.select(PRODUCT_AND_PRODUCT_GROUP_LINK.PRODUCT_GROUP_ID);
			query.where(PRODUCT_AND_PRODUCT_GROUP_LINK.PRODUCT_CENTER, PRODUCT_AND_PRODUCT_GROUP_LINK.PRODUCT_ID,
					(FederatedIntegerKey) key);
			return query.executeSet(row -> row.get(PRODUCT_AND_PRODUCT_GROUP_LINK.PRODUCT_GROUP_ID));
		}
		if (key instanceof Integer) {
			query.select(MASTER_PRODUCT_AND_PRODUCT_GROUP_LINK.PRODUCT_GROUP_ID);
			query.where(MASTER_PRODUCT_AND_PRODUCT_GROUP_LINK.MASTER_PRODUCT_ID, key);
			return query.executeSet(row -> row.get(MASTER_PRODUCT_AND_PRODUCT_GROUP_LINK.PRODUCT_GROUP_ID));
		}
		// Any other key type, including null (instanceof is false for it), fails the load rather
		// than returning an empty set, so a wrong key shape is not mistaken for a product in no
		// group.
		throw new CacheLoadingException("Not a local or master product key: " + key);
	}

	@Override
	public Map<Object, Object> lookup(Collection<Object> keys) throws CacheLoadingException {
		// Batch loading reuses the single-key path, one query per key; duplicate keys overwrite
		// the same map entry.
		Map<Object, Object> values = new HashMap<>();
		for (Object key : keys) {
			values.put(key, lookup(key));
		}
		return values;
	}
}
