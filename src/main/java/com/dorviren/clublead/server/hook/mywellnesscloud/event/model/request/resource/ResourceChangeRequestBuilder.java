/*
 * Turns a ResourceChange into a ResourceChangeRequest. buildChangeRequest picks an EventAction
 * from the change type and casts the change to its subtype. createChangeRequest then copies the
 * resource key, center and fields, plus the facility URL of the first enabled center in the new
 * scope.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request.resource;

import com.dorviren.clublead.server.booking.Change;
import com.dorviren.clublead.server.booking.resource.ResourceChange;
import com.dorviren.clublead.server.booking.resource.ResourceData;
import com.dorviren.clublead.server.booking.resource.ResourceDetailsChange;
import com.dorviren.clublead.server.booking.resource.ResourceStateChange;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.EventAction;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.service.configuration.change.resource.ResourceChangeSyncValidator;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

public class ResourceChangeRequestBuilder {

    private final ResourceChange change;

    public ResourceChangeRequestBuilder(ResourceChange change) {
        this.change = change;
    }

    /**
     * Activation maps to CREATION, while inactivation and deletion both map to DELETION. A type
     * not listed leaves the switch and throws IllegalArgumentException.
     */
    public ResourceChangeRequest buildChangeRequest(){
        switch (change.getChangeType()) {
            case RESOURCE_UPDATED:
                return createResourceUpdatedChangeRequest();
            case RESOURCE_ACTIVATED:
                return createResourceStateChangeRequest(EventAction.CREATION);
            case RESOURCE_INACTIVATED:
            case RESOURCE_DELETED:
                return createResourceStateChangeRequest(EventAction.DELETION);
        }

        throw new IllegalArgumentException("Unknown type passed " + change + " forgot to handle it?");
    }

    private ResourceChangeRequest createResourceStateChangeRequest(EventAction eventAction) {
        // Assumes each state change type is backed by a ResourceStateChange; any other class
        // throws ClassCastException here.
        ResourceStateChange resourceStateChange = (ResourceStateChange) this.change;
        ResourceData resourceData = resourceStateChange.getResourceData();
        return createChangeRequest(resourceData, resourceStateChange.getFirstEnabledCenterDetailsFromNewScope(), eventAction);
    }

    private ResourceChangeRequest createResourceUpdatedChangeRequest() {
        ResourceDetailsChange resourceDetailsChange = (ResourceDetailsChange) this.change;
        ResourceData newResourceData = resourceDetailsChange.getNewData();
        ResourceData oldResourceData = resourceDetailsChange.getOldData();
        // If the old type is supported and the new one is not, the result is DELETION of the old
        // data. If both are supported, it is UPDATE with the new data. If the old type is
        // unsupported, it is CREATION with the new data, whatever the new type.
        if (ResourceChangeSyncValidator.isResourceTypeSupported(oldResourceData.getResourceType())) {
            if (!ResourceChangeSyncValidator.isResourceTypeSupported(newResourceData.getResourceType())) {
                // The old data is sent so the deletion names the resource by its previous type.
                return createChangeRequest(oldResourceData, resourceDetailsChange.getFirstEnabledCenterDetailsFromNewScope(), EventAction.DELETION);
            }
            return createChangeRequest(newResourceData, resourceDetailsChange.getFirstEnabledCenterDetailsFromNewScope(), EventAction.UPDATE);
        }
        return createChangeRequest(newResourceData, resourceDetailsChange.getFirstEnabledCenterDetailsFromNewScope(), EventAction.CREATION);
    }

    private ResourceChangeRequest createChangeRequest(ResourceData resourceData, Change.CenterKeyAndFacilityUrl centerKeyAndFacilityUrl, EventAction eventAction) {
        ResourceChangeRequestData resourceChangeRequestData = createChangeRequestData(resourceData);

        ResourceChangeRequest resourceChangeRequest = new ResourceChangeRequest(eventAction);
        // Center key and center id come from the resource key, not from the center chosen for the
        // facility URL.
        resourceChangeRequest.setCenterKey(resourceData.getKey().getCenterKey());
        resourceChangeRequest.setCenterId(Integer.toString(resourceData.getKey().getCenter()));
        resourceChangeRequest.setResourceRequestData(resourceChangeRequestData);
        resourceChangeRequest.setFacilityUrl(centerKeyAndFacilityUrl.getFacilityUrl());
        return resourceChangeRequest;
    }

    /**
     * Builds the nested payload from the resource alone; the center and URL go on the outer
     * request.
     */
    private ResourceChangeRequestData createChangeRequestData(ResourceData resourceData) {
        ResourceChangeRequestData resourceChangeRequestData = new ResourceChangeRequestData();
        resourceChangeRequestData.setComment(resourceData.getComment());
        resourceChangeRequestData.setExternalId(resourceData.getExternalId());
        FederatedIntegerKey resourceKey = resourceData.getKey();
        // Center and id joined by an underscore, e.g. center 12 and id 345 give "12_345".
        resourceChangeRequestData.setKey(resourceKey.getCenter() + "_" + resourceKey.getId());
        resourceChangeRequestData.setName(resourceData.getName());
        // Uses the type's toString, so a null resource type throws NullPointerException here.
        resourceChangeRequestData.setType(resourceData.getResourceType().toString());
        return resourceChangeRequestData;
    }
}
