/*
 * Fills a cache miss by reading a whole access group tree from the database and resolving it for
 * every scope it covers. AccessGroupEntity flushes the entry for the tree's top node id whenever
 * one of its nodes changes, so the next lookup rebuilds it here.
 */
package com.dorviren.clublead.server.booking.group;

import com.dorviren.clublead.server.cache.ScopeStructureCacheContents;

import dk.talnotia.eclub.base.cache.CacheContentFactory;
import dk.talnotia.eclub.base.cache.CacheLoadingException;
import dk.talnotia.eclub.base.scope.ScopeKey;

import java.util.Map;

/**
 * Loads the "AccessGroups" cache (AccessGroupCache): for the id of a top node, the access group in
 * effect in each scope the top node covers, resolved from the stored structure ({@link
 * GroupDAO#getFullAccessGroup}); null when no node of it is stored.
 */
public final class AccessGroupsCacheContentFactory implements CacheContentFactory<Integer, Map<ScopeKey, AccessGroupDTO>> {

	@Override
	public Map<ScopeKey, AccessGroupDTO> lookup(Integer topNodeId) throws CacheLoadingException {
		// Each lookup uses a new GroupDAO, and a null full group is handed on to
		// resolveInAllScopes as it is.
		return ScopeStructureCacheContents.resolveInAllScopes(new GroupDAO().getFullAccessGroup(topNodeId));
	}
}
