/*
 * Declares cache lookups of GeneralActivityDTO by activity id or ActivityKey within a center
 * scope, and flushing of one key or of all entries.
 */
package com.dorviren.clublead.server.booking.activity;

import com.dorviren.clublead.booking.activity.ActivityKey;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.Scope;

public interface ActivityCacheService {

	public abstract Optional<GeneralActivityDTO> getOptional(int id, Scope centerscope);

	public abstract GeneralActivityDTO get(Integer activityKey, Scope centerscope);

	public abstract GeneralActivityDTO get(ActivityKey activityKey, CenterKey centerKey);

	public abstract void flush(Integer key);

	public abstract void flushAll();

}
