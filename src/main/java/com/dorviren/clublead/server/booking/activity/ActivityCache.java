/*
 * Keeps a single, eagerly created ActivityCache that reads GeneralActivityDTO values from the
 * cache registered as "Activities", where each activity id maps to a per-scope map of DTOs.
 * Lookups first find the map by id, then pick the DTO by the scope key of a Scope or CenterKey.
 * The flush methods clear one id or the whole cache.
 */
package com.dorviren.clublead.server.booking.activity;

import com.dorviren.clublead.booking.activity.ActivityKey;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.booking.group.ScopedCache;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.cache.Cache;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.cache.CacheBinder;

import java.util.Map;

public final class ActivityCache implements ScopedCache<Integer, GeneralActivityDTO> {

	private static final ActivityCache INSTANCE = new ActivityCache();
	private final Cache<Integer, Map<ScopeKey, GeneralActivityDTO>> cache;

	@SuppressWarnings("unchecked")
	private ActivityCache() {
		// The cast is unchecked, so a registered cache holding other value types fails only later,
		// at the map lookups.
		cache = (Cache<Integer, Map<ScopeKey, GeneralActivityDTO>>) CacheBinder.lookup("Activities");
	}

	public Optional<GeneralActivityDTO> getOptional(int id, Scope scope) {
		// A missing id leaves map null, so map.get throws NullPointerException, and the catch
		// turns that, and any other runtime failure, into absent.
		try {
			Map<ScopeKey, GeneralActivityDTO> map = cache.get(id);
			return Optional.fromNullable(map.get(scope.getScopeKey()));
		} catch (RuntimeException e) {
			return Optional.absent();
		}
	}

	@Override
	public GeneralActivityDTO get(Integer id, Scope scope) {
		Map<ScopeKey, GeneralActivityDTO> map = cache.get(id);
		if (map == null) {
			return null;
		}
		return map.get(scope.getScopeKey());
	}

	public GeneralActivityDTO get(ActivityKey activityKey, CenterKey centerKey) {
		Preconditions.checkNotNull(activityKey);
		Preconditions.checkNotNull(centerKey);
		Map<ScopeKey, GeneralActivityDTO> map = cache.get(activityKey.get());
		if (map == null) {
			return null;
		}

		return map.get(centerKey.getScopeKey());
	}

	@Override
	public void flush(Integer i) {
		cache.flush(i);
	}

	@Override
	public void flushAll() {
		cache.flush();
	}

	/**
	 * @return the Activity cache
	 */
	public static ActivityCache getInstance() {
		return INSTANCE;
	}

}
