/*
 * Wraps a non-negative int as a comparable key for an activity resource configuration. Instances
 * come only from the from factories.
 */
package com.dorviren.clublead.server.booking.activity;

import com.dorviren.clublead.util.wrapper.IntegerWrapper;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.Key;

public final class ActivityResourceConfigurationKey extends IntegerWrapper  
implements Key<ActivityResourceConfigurationKey> {
private static final long serialVersionUID = 1L;
	
	private ActivityResourceConfigurationKey(int id) {
		super(id);
		Preconditions.checkArgument(id >= 0);
	}

	public static ActivityResourceConfigurationKey from(int activityStaffConfigurationId) {
		return new ActivityResourceConfigurationKey(activityStaffConfigurationId);
	}
	
	public static ActivityResourceConfigurationKey from(String activityStaffConfigurationId) {
		return from(Integer.parseInt(activityStaffConfigurationId));
	}

	@Override
	public int compareTo(ActivityResourceConfigurationKey o) {
		// Orders keys by their wrapped values, so key 3 sorts before key 7. A null argument throws
		// NullPointerException.
		return get().compareTo(o.get());
	}
}
