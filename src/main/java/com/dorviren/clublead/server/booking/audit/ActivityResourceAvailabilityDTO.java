/*
 * Carries one resource's key, type, name, availability schedule and optional group id as a
 * serializable value. It mirrors ResourceActivityAvailabilityDTO, which holds the same kind of
 * data keyed by activity. The fields have no setters, so their values stay as constructed.
 */
package com.dorviren.clublead.server.booking.audit;

import com.dorviren.clublead.server.booking.resource.ResourceType;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.schedule.Schedule;

import java.io.Serializable;

public class ActivityResourceAvailabilityDTO implements Serializable {
    private FederatedIntegerKey resourceKey;
    private ResourceType resourceType;
    private String resourceName;
    private Schedule availability;
    private Optional<Integer> resourceGroupId;

    public ActivityResourceAvailabilityDTO(final FederatedIntegerKey resourceKey,
            final ResourceType resourceType,
            final String resourceName,
            final Schedule availability,
            final Optional<Integer> resourceGroupId) {
        this.resourceKey = resourceKey;
        this.resourceType = resourceType;
        this.resourceName = resourceName;
        this.availability = availability;
        // Only the group id is null-checked, so a missing group must be passed as
        // Optional.absent(), while the other four arguments may be null.
        Preconditions.checkNotNull(resourceGroupId);
        this.resourceGroupId = resourceGroupId;
    }

    public FederatedIntegerKey getResourceKey() {
        return resourceKey;
    }

    public ResourceType getResourceType() {
        return resourceType;
    }

    public String getResourceName() {
        return resourceName;
    }

    public Schedule getAvailability() {
        return availability;
    }

    public Optional<Integer> getResourceGroupId() {
        return resourceGroupId;
    }
}
