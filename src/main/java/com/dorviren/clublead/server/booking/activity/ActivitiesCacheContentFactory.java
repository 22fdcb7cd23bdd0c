/*
 * One lookup serves any node of a tree: an override's id loads the same map as its top node's id,
 * which is why ActivityEntity flushes every id of a tree together.
 */
package com.dorviren.clublead.server.booking.activity;

import com.dorviren.clublead.server.cache.ScopeStructureCacheContents;

import dk.talnotia.eclub.base.cache.CacheContentFactory;
import dk.talnotia.eclub.base.cache.CacheLoadingException;
import dk.talnotia.eclub.base.scope.ScopeKey;

import java.util.Map;

import javax.ejb.ObjectNotFoundException;

/**
 * Loads the "Activities" cache (ActivityCache): for an activity id, the activity in effect in each
 * scope its top node covers, resolved from the whole structure of the top node (the full DTO
 * ActivityFacadeBean.getFullGeneralActivity gives, moving from an override to its top node as it
 * does); null when no activity has the id.
 */
public final class ActivitiesCacheContentFactory implements CacheContentFactory<Integer, Map<ScopeKey, GeneralActivityDTO>> {

	@Override
	public Map<ScopeKey, GeneralActivityDTO> lookup(Integer activityId) throws CacheLoadingException {
		Activity activity;
		try {
			activity = ActivityUtil.getLocalHome().findByPrimaryKey(activityId);
		} catch (ObjectNotFoundException e) {
			// An unknown id is not an error here: it yields null.
			return null;
		}
		if (activity.getTopNode() != null) {
			// Resolution needs the whole structure, which only the top node's full DTO carries.
			activity = (Activity) activity.getTopNode();
		}
		return ScopeStructureCacheContents.resolveInAllScopes(activity.getFullDTO());
	}
}
