/*
 * Immutable serializable set of values for creating a booking resource in one center. It carries
 * name, type, usage configuration, per-resource-group configurations, display and API check-in
 * flags, a floor-plan polygon, comment, external id and web name. Unlike ResourceDTO it has no
 * key, state, related-resource keys or seats.
 */
package com.dorviren.clublead.server.booking.resource;

import com.dorviren.clublead.common.base.Polygon;
import com.google.common.base.MoreObjects;

import java.io.Serializable;
import java.util.List;

public final class ResourceCreateDTO implements Serializable {
    /**
     * Plain int center number; unlike the reference fields it cannot be absent.
     */
    private final int centerKey;
    private final String name;
    private final com.dorviren.clublead.server.booking.resource.ResourceType resourceType;
    private final com.dorviren.clublead.server.booking.resource.ResourceUsageConfig usageConfiguration;
    /**
     * The caller's list is stored as given, and the getter returns the same reference, so later
     * changes to that list show through this object.
     */
    private final List<BookingResourceGroupConfiguration> resourceGroupConfigurations;
    private final boolean showInCalendar;
    private final boolean overrideCenterOpeningHours;
    private final Polygon vertices;
    private final String comment;
    private final String externalId;
    private final boolean apiIgnoreCheckIn;
    private final boolean apiCheckOut;
    private final String webName;
    
    /**
     * Parameter order differs from field order: vertices comes after apiCheckOut, just before
     * webName. Comment, externalId and webName are all Strings, so a call with them in the wrong
     * order still compiles.
     */
    public ResourceCreateDTO(int centerKey, String name, ResourceType resourceType,
            ResourceUsageConfig usageConfiguration, List<BookingResourceGroupConfiguration> resourceGroupConfigurations,
            boolean showInCalendar, boolean overrideCenterOpeningHours, String comment, String externalId, boolean apiIgnoreCheckIn,
            boolean apiCheckOut, Polygon vertices, String webName) {
        this.centerKey = centerKey;
        this.name = name;
        this.resourceType = resourceType;
        this.usageConfiguration = usageConfiguration;
        this.resourceGroupConfigurations = resourceGroupConfigurations;
        this.showInCalendar = showInCalendar;
        this.overrideCenterOpeningHours = overrideCenterOpeningHours;
        this.vertices = vertices;
        this.comment = comment;
        this.externalId = externalId;
        this.apiIgnoreCheckIn = apiIgnoreCheckIn;
        this.apiCheckOut = apiCheckOut;
        this.webName = webName;
    }

    public int getCenterKey() {
        return centerKey;
    }

    public String getName() {
        return name;
    }

    public ResourceType getResourceType() {
        return resourceType;
    }

    public ResourceUsageConfig getUsageConfiguration() {
        return usageConfiguration;
    }

    public List<BookingResourceGroupConfiguration> getResourceGroupConfigurations() {
        return resourceGroupConfigurations;
    }

    public boolean getOverrideCenterOpeningHours() {
        return overrideCenterOpeningHours;
    }

    public boolean getShowInCalendar() {
        return showInCalendar;
    }

    public Polygon getVertices()  {
        return vertices;
    }

    public String getComment() {
        return comment;
    }
    
    public String getExternalId() { 
    	return externalId;
    }

    public boolean isApiIgnoreCheckIn() {
        return apiIgnoreCheckIn;
    }

    public boolean isApiCheckOut() {
        return apiCheckOut;
    }

    public String getWebName() {
        return webName;
    }

    /**
     * Uses Guava's MoreObjects helper and lists every field in declaration order, including the
     * full configuration list and polygon.
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("centerKey", centerKey)
                .add("name", name)
                .add("resourceType", resourceType)
                .add("usageConfiguration", usageConfiguration)
                .add("resourceGroupConfigurations", resourceGroupConfigurations)
                .add("showInCalendar", showInCalendar)
                .add("overrideCenterOpeningHours", overrideCenterOpeningHours)
                .add("vertices", vertices)
                .add("comment", comment)
                .add("externalId", externalId)
                .add("apiIgnoreCheckIn", apiIgnoreCheckIn)
                .add("apiCheckOut", apiCheckOut)
                .add("webName", webName)
                .toString();
    }
}
