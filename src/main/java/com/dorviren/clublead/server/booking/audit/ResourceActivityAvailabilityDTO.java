/*
 * Carries one activity's id, type, name, availability schedule and optional group id as a
 * serializable value. The fields have no setters, so their values stay as constructed.
 */
package com.dorviren.clublead.server.booking.audit;

import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.time.schedule.Schedule;

import java.io.Serializable;

public class ResourceActivityAvailabilityDTO implements Serializable {
    private Integer activityId;
    private String activityName;
    private Schedule availability;
    private ActivityType activityType;
    private Optional<Integer> resourceGroupId;

    /**
     * The parameters run id, type, name, schedule, group id, which differs from the field order,
     * so callers must follow this signature.
     */
    public ResourceActivityAvailabilityDTO(final Integer activityId,
            final ActivityType activityType,
            final String activityName,
            final Schedule availability,
            final Optional<Integer> resourceGroupId) {
        this.activityId = activityId;
        this.activityType = activityType;
        this.activityName = activityName;
        this.availability = availability;
        // Only the group id is checked, so absence must be expressed as Optional.absent() rather
        // than null.
        Preconditions.checkNotNull(resourceGroupId);
        this.resourceGroupId = resourceGroupId;
    }

    public Integer getActivityId() {
        return activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public Schedule getAvailability() {
        return availability;
    }

    public Optional<Integer> getResourceGroupId() {
        return resourceGroupId;
    }

    public ActivityType getActivityType() {
        return activityType;
    }
}
