/*
 * Fills the names cache on a miss by loading the full stored structure of a top node through a
 * fresh GroupDAO and taking the name off its top node; other nodes of the tree play no part.
 */
package com.dorviren.clublead.server.booking.group;

import dk.talnotia.eclub.base.cache.CacheContentFactory;
import dk.talnotia.eclub.base.cache.CacheLoadingException;

/**
 * Loads the "ActivityGroupNames" cache (the plain names of ActivityGroupCache): for the id of a top
 * node, the name stored on that top node, untranslated and without any override
 * ({@link GroupDAO#getFullActivityGroup}); null when no node of it is stored.
 */
public final class ActivityGroupNamesCacheContentFactory implements CacheContentFactory<Integer, String> {

	@Override
	public String lookup(Integer topNodeId) throws CacheLoadingException {
		FullActivityGroupDTO structure = new GroupDAO().getFullActivityGroup(topNodeId);
		// A missing structure gives null instead of an exception.
		return structure == null ? null : structure.getTopNode().getName();
	}
}
