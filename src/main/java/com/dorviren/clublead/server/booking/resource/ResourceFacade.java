/*
 * Remote EJB interface for resource management. It covers lookups by keys, center, group, scope or
 * external id, creation and update, activation, inactivation and deletion, calendar and activity
 * availability queries, instructor positioning and recording attendance. Lifecycle and positioning
 * methods report refusal through declared checked exceptions.
 */
package com.dorviren.clublead.server.booking.resource;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.base.usage.UsageOrigin;
import com.dorviren.clublead.server.booking.audit.ResourceActivityAvailabilityDTO;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.ClientException;

import java.util.List;
import java.util.Set;

import javax.ejb.Remote;

@Remote
public interface ResourceFacade {

    List<ResourceDTO> getResources(List<FederatedIntegerKey> resourceKeys);

    ResourceDTO createResource(ResourceCreateDTO createDTO);

    List<ResourceDTO> getResources(CenterKey centerKey);

    /**
     * Both filters are Guava Optionals, so a caller with no customer or no period passes
     * Optional.absent() rather than null.
     */
    List<ResourceDTO> getAvailableResourcesForActivity(CenterKey centerKey, int activityId,
            Optional<FederatedIntegerKey> customerKey, Optional<TimeInterval> timePeriod);

    List<ResourceDTO> getResources(CenterKey centerKey, boolean activeOnly);

    ResourceDTO getResource(FederatedIntegerKey key);

    ResourceDTO updateResource(ResourceUpdateDTO updateDTO);

    /**
     * Takes a raw center id and a boxed group id, unlike the CenterKey-based overloads.
     */
    List<ResourceDTO> getResourceByCenterAndGroup(int centerId, Integer resourceGroupId);

    List<ResourceDTO> getResources(CenterKey centerKey, Integer resourceGroupId, boolean activeOnly);

    void activate(FederatedIntegerKey resourceKey);

    /**
     * Inactivation declares only ResourceInUseException, while delete can also throw
     * ResourceFutureBookingUseException, so a caller of delete must handle both.
     */
    void inactivate(FederatedIntegerKey resourceKey) throws ResourceInUseException;

    void delete(FederatedIntegerKey resourceKey)
            throws ResourceInUseException, ResourceFutureBookingUseException;

    List<ResourceDTO> getResourcesForCalendar(CenterKey centerKey);

    List<ResourceActivityAvailabilityDTO> getAvailableActivities(FederatedIntegerKey resourceKey,
            Set<Integer> activityIds);

    List<ResourceDTO> getResources(Scope scope, boolean activeOnly);

    /**
     * Positions are boxed Float values.
     */
    void setInstructorPosition(ResourceDTO resourceDTO, Float xPosition, Float yPosition)
            throws InstructorAndSeatOverlapException;

    /**
     * Declares the broad ClientException, so any client-facing subtype may surface from this call.
     */
    void attendResource(FederatedIntegerKey customerKey, FederatedIntegerKey resourceKey, UsageOrigin usageOrigin)
            throws ClientException;

    ResourceDTO getResourceByCenterAndExternalId(int centerId, String externalId);

    ResourceDTO findByPrimaryKey(FederatedIntegerKey resourceKey);

}
