/*
 * On each cache miss, a new GroupDAO reads the full stored colour group under the top node id.
 * ScopeStructureCacheContents.resolveInAllScopes then turns that structure into one entry per
 * scope. Nothing is kept between lookups.
 */
package com.dorviren.clublead.server.booking.group;

import com.dorviren.clublead.server.cache.ScopeStructureCacheContents;

import dk.talnotia.eclub.base.cache.CacheContentFactory;
import dk.talnotia.eclub.base.cache.CacheLoadingException;
import dk.talnotia.eclub.base.scope.ScopeKey;

import java.util.Map;

/**
 * Loads the "ColourGroups" cache (ColourGroupCache): for the id of a top node, the colour group in
 * effect in each scope the top node covers, resolved from the stored structure ({@link
 * GroupDAO#getFullColourGroup}); null when no node of it is stored.
 */
public final class ColourGroupsCacheContentFactory implements CacheContentFactory<Integer, Map<ScopeKey, ColourGroupDTO>> {

	@Override
	public Map<ScopeKey, ColourGroupDTO> lookup(Integer topNodeId) throws CacheLoadingException {
		return ScopeStructureCacheContents.resolveInAllScopes(new GroupDAO().getFullColourGroup(topNodeId));
	}
}
