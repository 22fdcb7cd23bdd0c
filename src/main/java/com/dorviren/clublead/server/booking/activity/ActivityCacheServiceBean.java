/*
 * Because the bean keeps nothing itself, a flush through any instance is seen by every other
 * instance and by code calling ActivityCache directly, such as the activity entity.
 */
package com.dorviren.clublead.server.booking.activity;

import com.dorviren.clublead.booking.activity.ActivityKey;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.Scope;

import javax.ejb.Local;
import javax.ejb.Stateless;

/**
 * The activity cache as a session bean: every call goes to the process-wide {@link ActivityCache}.
 */
@Stateless
@Local(ActivityCacheService.class)
public class ActivityCacheServiceBean implements ActivityCacheService {

	@Override
	public Optional<GeneralActivityDTO> getOptional(int id, Scope centerscope) {
		return ActivityCache.getInstance().getOptional(id, centerscope);
	}

	@Override
	public GeneralActivityDTO get(Integer activityKey, Scope centerscope) {
		return ActivityCache.getInstance().get(activityKey, centerscope);
	}

	@Override
	public GeneralActivityDTO get(ActivityKey activityKey, CenterKey centerKey) {
		return ActivityCache.getInstance().get(activityKey, centerKey);
	}

	/**
	 * Flushes the entry under one activity id only; ActivityEntity flushes every id of a tree,
	 * since each entry holds the whole resolved tree.
	 */
	@Override
	public void flush(Integer key) {
		ActivityCache.getInstance().flush(key);
	}

	@Override
	public void flushAll() {
		ActivityCache.getInstance().flushAll();
	}
}
