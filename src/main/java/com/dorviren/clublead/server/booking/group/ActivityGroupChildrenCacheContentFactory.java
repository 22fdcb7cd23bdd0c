/*
 * Fills the children cache on a miss by asking a fresh GroupDAO for the child group keys of the
 * given activity group. The factory holds no state, so separate lookups share nothing.
 */
package com.dorviren.clublead.server.booking.group;

import dk.talnotia.eclub.base.cache.CacheContentFactory;
import dk.talnotia.eclub.base.cache.CacheLoadingException;

import java.util.Set;

/**
 * Loads the "ActivityGroupChildren" cache (ActivityGroupChildrenCache): an activity group's id
 * together with the ids of the groups whose parent it is ({@link GroupDAO#addChildActivityGroupKeys}).
 */
public final class ActivityGroupChildrenCacheContentFactory implements CacheContentFactory<Integer, Set<Integer>> {

	@Override
	public Set<Integer> lookup(Integer activityGroupId) throws CacheLoadingException {
		return new GroupDAO().addChildActivityGroupKeys(activityGroupId);
	}
}
