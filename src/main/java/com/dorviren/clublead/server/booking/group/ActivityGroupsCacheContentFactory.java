/*
 * Fills the activity groups cache on a miss: a fresh GroupDAO loads the stored tree of one top
 * node, and ScopeStructureCacheContents turns it into one resolved activity group per scope, keyed
 * by scope key. No state is kept between lookups.
 */
package com.dorviren.clublead.server.booking.group;

import com.dorviren.clublead.server.cache.ScopeStructureCacheContents;

import dk.talnotia.eclub.base.cache.CacheContentFactory;
import dk.talnotia.eclub.base.cache.CacheLoadingException;
import dk.talnotia.eclub.base.scope.ScopeKey;

import java.util.Map;

/**
 * Loads the "ActivityGroups" cache (ActivityGroupCache): for the id of a top node, the activity
 * group in effect in each scope the top node covers, resolved from the stored structure ({@link
 * GroupDAO#getFullActivityGroup}); null when no node of it is stored.
 */
public final class ActivityGroupsCacheContentFactory implements CacheContentFactory<Integer, Map<ScopeKey, ActivityGroupDTO>> {

	@Override
	public Map<ScopeKey, ActivityGroupDTO> lookup(Integer topNodeId) throws CacheLoadingException {
		return ScopeStructureCacheContents.resolveInAllScopes(new GroupDAO().getFullActivityGroup(topNodeId));
	}
}
