/*
 * Identifies an elective by activity key and start time, for use as a key in hash-based maps. Both
 * parts are required and fixed after construction, so the hash code of a stored key never changes.
 */
package com.dorviren.clublead.server.booking.camp;

import com.dorviren.clublead.booking.activity.ActivityKey;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.time.SimpleTime;

import java.io.Serializable;
import java.util.Objects;

public final class ElectivesMapKey implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private final ActivityKey activityKey;
	private final SimpleTime startTime;
	
	public ElectivesMapKey(final ActivityKey activityKey, final SimpleTime startTime) {
		// Both parts are checked for null here, so equals and hashCode never meet a null field.
		this.activityKey = Preconditions.checkNotNull(activityKey);
		this.startTime = Preconditions.checkNotNull(startTime);
	}

	public ActivityKey getActivityKey() {
		return activityKey;
	}
	
	@Override
	public int hashCode() {
		return Objects.hash(activityKey, startTime);
	}

	@Override
	public boolean equals(final Object object) {
		// Uses instanceof, which is safe for symmetry because the class is final and no subclass
		// can exist.
		if (object instanceof ElectivesMapKey) {
			final ElectivesMapKey that = (ElectivesMapKey) object;
			return Objects.equals(this.activityKey, that.activityKey) && Objects.equals(this.startTime, that.startTime);
		} else {
			return false;
		}
	}
	
}
