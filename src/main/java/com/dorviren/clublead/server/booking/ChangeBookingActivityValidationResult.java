/*
 * Carries the outcome of validating a booking activity change as two configuration keys, one for
 * staff and one for resources, either of which may be null.
 */
package com.dorviren.clublead.server.booking;

import com.dorviren.clublead.booking.activity.ActivityStaffConfigurationKey;
import com.dorviren.clublead.server.booking.activity.ActivityResourceConfigurationKey;
import com.google.common.base.Optional;

/**
 * If {@code activityStaffConfigurationKey or activityResourceConfigurationKey} are set then they must be used for the booking activity change
 * instead of the current configuration.
 */
public final class ChangeBookingActivityValidationResult {
    private final ActivityStaffConfigurationKey activityStaffConfigurationKey;
    private final ActivityResourceConfigurationKey activityResourceConfigurationKey;

    
    public ChangeBookingActivityValidationResult(ActivityStaffConfigurationKey activityStaffConfigurationKey, ActivityResourceConfigurationKey activityResourceConfigurationKey) {
        this.activityStaffConfigurationKey = activityStaffConfigurationKey;
        this.activityResourceConfigurationKey = activityResourceConfigurationKey;
    }


    /**
     * Wraps the stored key with Guava's Optional.fromNullable, so a null key comes back as an
     * absent Optional instead of null.
     */
    public Optional<ActivityStaffConfigurationKey> getActivityStaffConfigurationKey() {
        return Optional.fromNullable(activityStaffConfigurationKey);
    }


    /**
     * Same null-to-absent mapping as the staff key.
     */
    public Optional<ActivityResourceConfigurationKey> getActivityResourceConfigurationKey() {
        return Optional.fromNullable(activityResourceConfigurationKey);
    }
}
