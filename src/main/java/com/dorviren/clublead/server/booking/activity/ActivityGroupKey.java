/*
 * Wraps a non-negative int as an activity group key. The constructor is private, so instances come
 * only from the from factories.
 */
package com.dorviren.clublead.server.booking.activity;

import com.dorviren.clublead.util.wrapper.IntegerWrapper;
import com.google.common.base.Preconditions;

public final class ActivityGroupKey extends IntegerWrapper {

	private ActivityGroupKey(int id) {
		super(id);
		Preconditions.checkArgument(id >= 0);
	}

	public static ActivityGroupKey from(int activityGroupKey) {
		return new ActivityGroupKey(activityGroupKey);
	}

	public static ActivityGroupKey from(String activityGroupKey) {
		// Text "12" gives key 12. Non-numeric text throws NumberFormatException, and "-1" throws
		// IllegalArgumentException.
		return from(Integer.parseInt(activityGroupKey));
	}

}
