/*
 * Each load reads the top node through ProductGroupUtil's local home and lets
 * ScopeStructureCacheContents work out one group per scope, so the cache keeps one map per top
 * node id.
 */
package com.dorviren.clublead.server.product;

import com.dorviren.clublead.server.cache.ScopeStructureCacheContents;

import dk.talnotia.eclub.base.cache.CacheContentFactory;
import dk.talnotia.eclub.base.cache.CacheLoadingException;
import dk.talnotia.eclub.base.scope.ScopeKey;

import java.util.HashMap;

import javax.ejb.ObjectNotFoundException;

/**
 * Loads the "ProductGroups" cache (ProductGroupCache): for the id of a top node, the product group
 * in effect in each scope the top node covers, resolved from its full DTO (as
 * ProductGroupFacadeBean.getFullProductGroup reads it), and under the null key the top node itself,
 * which ProductGroupCache answers for no scope or a scope without an entry; null when no group has
 * the id.
 */
public final class ProductGroupsCacheContentFactory implements CacheContentFactory<Integer, HashMap<ScopeKey, ProductGroupDTO>> {

	@Override
	public HashMap<ScopeKey, ProductGroupDTO> lookup(Integer topNodeId) throws CacheLoadingException {
		FullProductGroupDTO structure;
		try {
			structure = ProductGroupUtil.getLocalHome().findByPrimaryKey(topNodeId).getFullDTO();
		} catch (ObjectNotFoundException e) {
			// A missing group gives null rather than a CacheLoadingException.
			return null;
		}
		HashMap<ScopeKey, ProductGroupDTO> groups = ScopeStructureCacheContents.resolveInAllScopes(structure);
		// HashMap allows a null key, and here that key holds the top node as it stands.
		groups.put(null, structure.getTopNode());
		return groups;
	}
}
