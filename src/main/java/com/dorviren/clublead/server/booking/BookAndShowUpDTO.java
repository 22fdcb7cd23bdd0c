/*
 * Carries an activity type together with a set of integer keys as one serializable value. Both are
 * stored exactly as passed, without null checks, and the getter returns the same set, so later
 * changes to that set remain visible.
 */
package com.dorviren.clublead.server.booking;

import com.dorviren.clublead.server.booking.activity.ActivityType;

import java.io.Serializable;
import java.util.Set;

public class BookAndShowUpDTO implements Serializable {

    private final ActivityType activityType;
    private final Set<Integer> staffAvailabilityActivityKeys;

    public BookAndShowUpDTO(final ActivityType activityType,
            final Set<Integer> staffAvailabilityActivityKeys) {
        super();
        this.activityType = activityType;
        this.staffAvailabilityActivityKeys = staffAvailabilityActivityKeys;
    }

    public ActivityType getActivityType() {
        return activityType;
    }

    public Set<Integer> getStaffAvailabilityActivityKeys() {
        return staffAvailabilityActivityKeys;
    }

}
