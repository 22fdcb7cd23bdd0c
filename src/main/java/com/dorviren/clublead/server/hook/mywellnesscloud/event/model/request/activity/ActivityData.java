/*
 * Plain, mutable bean for the activity part of an activity change body, filled field by field
 * through setters and serialized with Gson, where the @Expose marks select the written fields.
 * Integer wrappers let the id and the capacities stay null, so an activity without a capacity has
 * no number to send.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request.activity;

import com.google.gson.annotations.Expose;

import java.util.Arrays;

/**
 * One activity as sent in an activity change hook call. Capacities and groups are left null when
 * the activity has none.
 */
public class ActivityData {

    @Expose private Integer activityId;
    @Expose private String name;
    @Expose private String activityType;
    /**
     * Allowed durations as text, one per entry. The setter stores the caller's array and the
     * getter returns it as is, so later changes made by the caller show up in the body.
     */
    @Expose private String[] allowedDurations;
    @Expose private String description;
    /**
     * Group and colour are written as nested objects. A null value leaves them out when Gson runs
     * with its default handling of nulls.
     */
    @Expose private ActivityGroupData activityGroup;
    @Expose private String resourceGroupExternalId;
    @Expose private ColourGroupData colourGroup;
    /**
     * Maximum and minimum capacity as Integer, so null means none. Nothing here keeps the minimum
     * at or below the maximum.
     */
    @Expose private Integer maxCapacity;
    @Expose private Integer minCapacity;

    public Integer getActivityId() { return activityId; }
    public void setActivityId(Integer activityId) { this.activityId = activityId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getActivityType() { return activityType; }
    public void setActivityType(String activityType) { this.activityType = activityType; }
    public String[] getAllowedDurations() { return allowedDurations; }
    public void setAllowedDurations(String[] allowedDurations) { this.allowedDurations = allowedDurations; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public ActivityGroupData getActivityGroup() { return activityGroup; }
    public void setActivityGroup(ActivityGroupData activityGroup) { this.activityGroup = activityGroup; }
    public String getResourceGroupExternalId() { return resourceGroupExternalId; }
    public void setResourceGroupExternalId(String resourceGroupExternalId) { this.resourceGroupExternalId = resourceGroupExternalId; }
    public ColourGroupData getColourGroup() { return colourGroup; }
    public void setColourGroup(ColourGroupData colourGroup) { this.colourGroup = colourGroup; }
    public Integer getMaxCapacity() { return maxCapacity; }
    public void setMaxCapacity(Integer maxCapacity) { this.maxCapacity = maxCapacity; }
    public Integer getMinCapacity() { return minCapacity; }
    public void setMinCapacity(Integer minCapacity) { this.minCapacity = minCapacity; }

    @Override
    public String toString() {
        // Arrays.toString prints the durations' contents rather than the array's identity.
        // Capacity prints as min..max, for example 1..20, or null..null when neither is set.
        return "ActivityData[" + activityId + ", " + name + ", type=" + activityType + ", durations="
                + Arrays.toString(allowedDurations) + ", group=" + activityGroup + ", colour=" + colourGroup
                + ", resourceGroup=" + resourceGroupExternalId + ", capacity=" + minCapacity + ".." + maxCapacity + "]";
    }
}
