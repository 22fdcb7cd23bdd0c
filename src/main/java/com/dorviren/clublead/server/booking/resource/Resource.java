/*
 * Persisted booking resource entity contract, keyed by a federated integer key and carrying a
 * last-modified timestamp. Beyond name, type, state and display flags, it exposes
 * per-resource-group configuration and capacity, a floor-plan polygon with an instructor position,
 * API check-in flags and usage point actions. Bulk edits go through update with a
 * ResourceUpdateDTO, while name, type, state, vertices and instructor position also have
 * individual setters.
 */
package com.dorviren.clublead.server.booking.resource;

import com.dorviren.clublead.common.base.Polygon;
import com.dorviren.clublead.server.base.usage.UsagePointAction;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupPluginTester;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.base.LastModifiedTimestamped;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.util.Collection;
import java.util.List;

public interface Resource extends KeyedEntity<FederatedIntegerKey>, LastModifiedTimestamped {
    /**
     * Capacity is looked up for one resource group key and returned as a boxed Integer.
     */
    Integer getMaximumParticipants(Integer resourceGroupKey);

    List<BookingResourceGroupConfiguration> getResourceGroupConfigurations();

    BookingResourceGroupConfiguration getResourceGroupConfiguration(Integer resourceGroupKey);

    String getName();

    void setName(String name);

    ResourceType getType();

    void setType(ResourceType type);

    ResourceState getState();

    void setState(ResourceState state);

    ResourceUsageConfig getUsageConfiguration();

    ReceiverGroupPluginTester getTester();

    boolean getShowInCalendar();

    boolean getOverrideCenterOpeningHours();

    Polygon getVertices();

    void setVertices(Polygon polygon);

    @Override
    String toString();

    void update(ResourceUpdateDTO resourceUpdateDTO);

    String getComment();

    String getExternalId();

    Float getInstructorX();

    Float getInstructorY();

    /**
     * Both coordinates are set together in one call, as boxed Floats matching the getters.
     */
    void setInstructorPosition(Float x, Float y);

    boolean isApiIgnoreCheckIn();

    boolean isApiCheckOut();

    Collection<? extends UsagePointAction> getUsagePointActions();

    String getWebName();
}
