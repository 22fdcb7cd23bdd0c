/*
 * Immutable serializable snapshot of a booking resource, the type returned by ResourceCache and
 * BookingResourceProvider. Beyond the editable details, it carries the keys of overlapping, parent
 * and child resources, plus seats and an instructor position. Equality and hashing use only the
 * key, while natural ordering uses the name, ignoring case. It renders itself as template data,
 * and withTranslation produces a copy with a localized name and web name.
 */
package com.dorviren.clublead.server.booking.resource;

import com.dorviren.clublead.common.base.Polygon;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.Nameable;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestDataConstants;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ResourceDTO implements Serializable, Comparable<ResourceDTO>, Formattable, Nameable {
    private static final long serialVersionUID = 1L;
    private static final Logger log = LoggerFactory.getLogger(ResourceDTO.class);
    /**
     * The only field consulted by equals and hashCode.
     */
    private final FederatedIntegerKey key;
    private final String name;
    private final ResourceType type;
    private final ResourceState state;
    private final ResourceUsageConfig usageConfiguration;
    private final List<BookingResourceGroupConfiguration> resourceGroupConfigurations;
    private final boolean showInCalendar;
    private final boolean overrideCenterOpeningHours;
    private final Polygon vertices;
    private final String comment;
    private final String externalId;
    private final boolean apiIgnoreCheckIn;
    private final boolean apiCheckOut;
    /**
     * Keys of related resources. The getters wrap these sets in unmodifiable views, so they must
     * be non-null when read.
     */
    private final Set<FederatedIntegerKey> overlappingResourceKeys;
    private final Set<FederatedIntegerKey> parentResourceKeys;
    private final Set<FederatedIntegerKey> childResourceKeys;
    private final List<SeatDTO> seats;
    private final Float instructorX;
    private final Float instructorY;
    private String webName;

    public ResourceDTO(FederatedIntegerKey key, String name, ResourceType type, ResourceState state,
            ResourceUsageConfig usageConfiguration, List<BookingResourceGroupConfiguration> resourceGroupConfigurations,
            boolean showInCalendar, boolean overrideCenterOpeningHours, String comment,
            String externalId, boolean apiIgnoreCheckIn, boolean apiCheckOut, Polygon vertices,
            Set<FederatedIntegerKey> overlappingResourceKeys, Set<FederatedIntegerKey> parentResourceKeys, Set<FederatedIntegerKey> childResourceKeys,
            List<SeatDTO> seats, Float instructorX, Float instructorY, String webName) {
        this.key = key;
        this.name = name;
        this.type = type;
        this.state = state;
        this.usageConfiguration = usageConfiguration;
        this.resourceGroupConfigurations = resourceGroupConfigurations;
        this.showInCalendar = showInCalendar;
        this.overrideCenterOpeningHours = overrideCenterOpeningHours;
        this.vertices = vertices;
        this.comment = comment;
        this.externalId = externalId;
        this.apiIgnoreCheckIn = apiIgnoreCheckIn;
        this.apiCheckOut = apiCheckOut;
        this.overlappingResourceKeys = overlappingResourceKeys;
        this.parentResourceKeys = parentResourceKeys;
        this.childResourceKeys = childResourceKeys;
        this.seats = seats;
        this.instructorX = instructorX;
        this.instructorY = instructorY;
        this.webName = webName;
    }

    /**
     * Shorter form for callers without layout data: seats, both instructor coordinates and webName
     * are left null.
     */
    public ResourceDTO(FederatedIntegerKey key, String name, ResourceType type, ResourceState state,
                       ResourceUsageConfig usageConfiguration, List<BookingResourceGroupConfiguration> resourceGroupConfigurations,
                       boolean showInCalendar, boolean overrideCenterOpeningHours, String comment,
                       String externalId, boolean apiIgnoreCheckIn, boolean apiCheckOut, Polygon vertices,
                       Set<FederatedIntegerKey> overlappingResourceKeys, Set<FederatedIntegerKey> parentResourceKeys, Set<FederatedIntegerKey> childResourceKeys) {
        this(key, name, type, state, usageConfiguration, resourceGroupConfigurations, showInCalendar, overrideCenterOpeningHours, comment, externalId, apiIgnoreCheckIn, apiCheckOut, vertices, overlappingResourceKeys, parentResourceKeys, childResourceKeys, null, null, null, null);
    }

    public FederatedIntegerKey getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public ResourceType getType() {
        return type;
    }

    public ResourceState getState() {
        return state;
    }

    public String getComment() {
        return comment;
    }

    public String getExternalId() {
        return externalId;
    }

    public ResourceUsageConfig getUsageConfiguration() {
        return usageConfiguration;
    }

    public List<BookingResourceGroupConfiguration> getResourceGroupConfigurations() {
        // Returns a read-only view over the stored list, not a copy, so changes to the original
        // list stay visible. A null list makes Collections.unmodifiableList throw
        // NullPointerException.
        return Collections.unmodifiableList(resourceGroupConfigurations);
    }

    /**
     * Scans for the configuration whose resource group root key equals the given key and returns
     * the first match. An absent Optional, a null configuration list or no match each give null.
     * Example: with Optional.of(5) and groups whose root keys are 3 and 5, the second
     * configuration is returned.
     */
    public BookingResourceGroupConfiguration getResourceGroupConfiguration(Optional<Integer> resourceGroupKey) {
        if (resourceGroupConfigurations != null && resourceGroupKey.isPresent()) {
            for (BookingResourceGroupConfiguration resourceGroupConfiguration : resourceGroupConfigurations) {
                if (resourceGroupConfiguration.getResourceGroup().getRootKey() == resourceGroupKey.get().intValue()) {
                    return resourceGroupConfiguration;
                }
            }
        }
        return null;
    }

    public boolean getShowInCalendar() {
        return showInCalendar;
    }

    public boolean getOverrideCenterOpeningHours() {
        return overrideCenterOpeningHours;
    }
    
    public boolean isApiIgnoreCheckIn() {
        return apiIgnoreCheckIn;
    }

    public boolean isApiCheckOut() {
        return apiCheckOut;
    }

    public Polygon getVertices() {
        return vertices;
    }

    public Set<FederatedIntegerKey> getOverlappingResourceKeys() {
        return Collections.unmodifiableSet(overlappingResourceKeys);
    }

    public Set<FederatedIntegerKey> getParentResourceKeys() {
        return Collections.unmodifiableSet(parentResourceKeys);
    }

    public Set<FederatedIntegerKey> getChildResourceKeys() {
        return Collections.unmodifiableSet(childResourceKeys);
    }

    /**
     * Unlike the set getters, the seat list is returned directly. It is null when the shorter
     * constructor was used.
     */
    public List<SeatDTO> getSeats() {
        return seats;
    }

    public Float getInstructorX() {
        return instructorX;
    }

    public Float getInstructorY() {
        return instructorY;
    }

    public String getWebName() {
        return webName;
    }

    /**
     * Hashes the key alone, matching equals: 31 + key.hashCode(), or 31 when the key is null.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((key == null) ? 0 : key.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires the exact same class, so a subclass instance never equals a ResourceDTO with
        // the same key.
        if (getClass() != obj.getClass()) {
            return false;
        }
        ResourceDTO other = (ResourceDTO) obj;
        return Objects.equals(key, other.key);
    }

    /**
     * Orders by name ignoring case, not by key. Distinct resources named "Gym" and "gym" therefore
     * compare as 0, and a TreeSet of DTOs keeps only one of them.
     */
    @Override
    public int compareTo(ResourceDTO dto) {
        return name.compareToIgnoreCase(dto.name);
    }

    /**
     * Prints only key, name, state and group configurations.
     */
    @Override
    public String toString() {
        return "[ResourceDTO: key=" + key + " name=" + name + " state=" + state
                + " resourceGroupConfigurations=" + resourceGroupConfigurations + "]";
    }

    /**
     * Exposes the key as "id", tagged with the booking-resource login name type, along with name,
     * the localizable type and webName.
     */
    @Override
    public Data toTemplateData() {
        Data data = new Data();
        data.addNode("id", key, LoginNameType.BOOKING_RESOURCE);
        data.addNode("name", name);
        data.addLocalizable("type", type);
        data.addNode("webName", webName);
        return data;
    }

    /**
     * Sample room with empty collections, no instructor position and fixed names.
     */
    public static ResourceDTO getDefaultTestInstance() {
        return new ResourceDTO(TestDataConstants.KEY,
                "Fitness room1",
                ResourceType.ROOM,
                ResourceState.ACTIVE,
                ResourceUsageConfig.getDefaultTestInstance(),
                Collections.emptyList(), false, false, "", "", false, false, new Polygon(Collections.emptyList()), Collections.emptySet(),
                Collections.emptySet(), Collections.emptySet(), Collections.emptyList(), null, null, "Fitness room web name");
    }

    /**
     * Copies every field except name and webName, which are replaced. Collections and
     * configurations are passed by reference, so the copy shares them with this instance.
     */
    public ResourceDTO withTranslation(String translatedName, String translatedWebName) {
        return new ResourceDTO(key, translatedName, type, state, usageConfiguration,
                resourceGroupConfigurations, showInCalendar, overrideCenterOpeningHours, comment,
                externalId, apiIgnoreCheckIn, apiCheckOut, vertices, overlappingResourceKeys,
                parentResourceKeys, childResourceKeys, seats, instructorX, instructorY, translatedWebName);
    }
}
