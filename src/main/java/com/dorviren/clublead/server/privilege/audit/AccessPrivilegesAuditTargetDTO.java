/*
 * Describes one target of an access group in an audit, built either as an activity target
 * (activity id, type, name and resource group) or as a resource target (resource key, type, name
 * and availability schedule). getAccessGroupTargetType, isActivity and compareTo decide the kind
 * by which of activityId and resourceKey is non-null, checking activityId first. Equality and
 * hashing rest only on the access group, activity id and resource key, so names, types and
 * schedule do not affect them.
 */
package com.dorviren.clublead.server.privilege.audit;

import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.privilege.AccessGroupTargetType;
import com.dorviren.clublead.server.booking.resource.ResourceType;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.schedule.Schedule;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class AccessPrivilegesAuditTargetDTO
        implements
        Serializable,
        Comparable<AccessPrivilegesAuditTargetDTO> {
    private Integer accessGroupId;
    private Integer activityId;
    private ActivityType activityType;
    private String activityName;
    private Optional<Integer> resourceGroupId;
    private FederatedIntegerKey resourceKey;
    private ResourceType resourceType;
    private String resourceName;
    private Schedule availability;

    /**
     * Activity form: resourceKey and availability stay null. resourceGroupId must be a Guava
     * Optional that is absent rather than null when there is no group, or checkNotNull throws
     * NullPointerException.
     */
    public AccessPrivilegesAuditTargetDTO(Integer accessGroupId, Integer activityId, ActivityType activityType, String activityName, Optional<Integer> resourceGroupId) {
        this.accessGroupId = accessGroupId;
        this.activityId = activityId;
        this.activityType = activityType;
        this.activityName = activityName;
        Preconditions.checkNotNull(resourceGroupId);
        this.resourceGroupId = resourceGroupId;
    }

    /**
     * Resource form: activityId stays null and resourceGroupId is left null, not absent, so
     * getResourceGroupId returns null for these targets.
     */
    public AccessPrivilegesAuditTargetDTO(Integer accessGroupId, FederatedIntegerKey resourceKey, ResourceType resourceType, String resourceName, Schedule availability) {
        this.accessGroupId = accessGroupId;
        this.resourceKey = resourceKey;
        this.resourceType = resourceType;
        this.resourceName = resourceName;
        this.availability = availability;
    }

    public Integer getAccessGroup() {
        return accessGroupId;
    }

    public Integer getActivityId() {
        return activityId;
    }

    public FederatedIntegerKey getResource() {
        return resourceKey;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getResourceName() {
        return resourceName;
    }

    public ActivityType getActivityType() {
        return activityType;
    }

    public ResourceType getResourceType() {
        return resourceType;
    }

    /**
     * If both fields are set, the activity wins. A target built with a null activity id or a null
     * resource key has neither, throws UnsupportedOperationException here, and so cannot be
     * compared either.
     */
    public AccessGroupTargetType getAccessGroupTargetType() {
        if (activityId != null) {
            return AccessGroupTargetType.ACTIVITY;
        } else if (resourceKey != null) {
            return AccessGroupTargetType.RESOURCE;
        }
        throw new UnsupportedOperationException("This should contain at least an activity or a resource");
    }

    @Override
    public int compareTo(AccessPrivilegesAuditTargetDTO o) {
        if (o.getAccessGroupTargetType() != getAccessGroupTargetType()) {
            return o.getAccessGroupTargetType().getResourceKeyName().compareTo(getAccessGroupTargetType().getResourceKeyName());
        } else if (o.isActivity()) {
            int c = o.activityName.compareToIgnoreCase(activityName);
            if (c != 0) {
                return c;
            }
            return o.activityId.compareTo(activityId);
        } else {
            int c = o.resourceName.compareToIgnoreCase(resourceName);
            if (c != 0) {
                return c;
            }
            return o.resourceKey.compareTo(resourceKey);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || o instanceof AccessPrivilegesAuditTargetDTO == false) {
            return false;
        }

        AccessPrivilegesAuditTargetDTO other = (AccessPrivilegesAuditTargetDTO) o;

        EqualsBuilder builder = new EqualsBuilder();
        builder.append(accessGroupId, other.accessGroupId);
        builder.append(activityId, other.activityId);
        builder.append(resourceKey, other.resourceKey);
        return builder.isEquals();
    }

    @Override
    public int hashCode() {
        // HashCodeBuilder requires both seeds to be odd. It appends the same three fields as
        // equals, so equal targets hash alike.
        HashCodeBuilder hcb = new HashCodeBuilder(43, 79);
        hcb.append(accessGroupId);
        hcb.append(activityId);
        hcb.append(resourceKey);
        return hcb.toHashCode();
    }

    public boolean isActivity() {
        return activityId != null;
    }

    /**
     * True whenever activityId is null, including a resource-form target whose resource key is
     * also null.
     */
    public boolean isResourceOnly() {
        return activityId == null;
    }

    public Schedule getAvailability() {
        return availability;
    }

    public Optional<Integer> getResourceGroupId() {
        return resourceGroupId;
    }
}
