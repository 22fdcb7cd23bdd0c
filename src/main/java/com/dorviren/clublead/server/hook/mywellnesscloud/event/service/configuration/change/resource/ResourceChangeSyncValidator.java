/*
 * Decides whether a resource change should be synchronized. The change object held by the base
 * validator is dispatched on its change type and cast to the matching subtype: a details change
 * for updates, a state change for deletions, activations and inactivations. Each path first checks
 * the resource type against a fixed set of synchronized types. Update checks compare old and new
 * attributes one at a time and stop at the first difference.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.service.configuration.change.resource;

import com.dorviren.clublead.server.booking.resource.ResourceChange;
import com.dorviren.clublead.server.booking.resource.ResourceData;
import com.dorviren.clublead.server.booking.resource.ResourceDetailsChange;
import com.dorviren.clublead.server.booking.resource.ResourceState;
import com.dorviren.clublead.server.booking.resource.ResourceStateChange;
import com.dorviren.clublead.server.booking.resource.ResourceType;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.service.configuration.change.ScopedBaseChangeValidator;
import com.google.common.collect.Sets;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Checks if a {@link ResourceChange} is relevant.
 * <p>
 * Only resources of a supported type are considered. An update is relevant if at least one of the attributes to
 * synchronize has changed; an activation or inactivation is always relevant; a deletion is relevant unless the
 * resource was already inactive.
 *
 */
public class ResourceChangeSyncValidator extends ScopedBaseChangeValidator {

    private static final Logger log = LoggerFactory.getLogger(ResourceChangeSyncValidator.class);

    /**
     * A type outside this set, including a null type, makes contains return false, so that
     * resource is not synchronized.
     */
    private static final Set<ResourceType> SUPPORTED_RESOURCE_TYPES = Sets.newHashSet(ResourceType.ROOM, ResourceType.STUDIO, ResourceType.SPORTSHALL, ResourceType.COURT, ResourceType.SWIMHALL);

    public ResourceChangeSyncValidator(ResourceChange resourceChange) {
        super(resourceChange);
    }

    /**
     * Checks if the passed changes are relevant.
     *
     * @return {@code true} if changes are relevant, {@code false} otherwise
     */
    @Override
    protected boolean areChangesRelevant() {

        // Each branch casts change to the subtype its change type implies; a change whose class
        // does not match its declared type fails with a ClassCastException here or in the helper.
        switch (change.getChangeType()) {
            case RESOURCE_UPDATED:
                return areResourceDetailsChangesRelevant();
            case RESOURCE_DELETED:
                return isDeleteRequestRelevant();
            case RESOURCE_ACTIVATED:
            case RESOURCE_INACTIVATED:
                ResourceStateChange resourceStateChange = (ResourceStateChange) change;
                ResourceData resourceData = resourceStateChange.getResourceData();
                return isResourceTypeSupported(resourceData.getResourceType());
            default:
                // Any change type without a branch is rejected with an exception rather than being
                // treated as irrelevant.
                throw new IllegalArgumentException("Unsupported operation passed, " + change + ". Forgot to implement it?");
        }

    }


    private boolean areResourceDetailsChangesRelevant() {
        ResourceDetailsChange resourceDetailsChange = (ResourceDetailsChange) change;
        ResourceData oldResourceData = resourceDetailsChange.getOldData();
        ResourceData newResourceData = resourceDetailsChange.getNewData();

        // The update is skipped only if both the old and the new type are unsupported. A move from
        // a supported type to an unsupported one, or the reverse, passes here and is then reported
        // as relevant by the type comparison below.
        if (!isResourceTypeSupported(oldResourceData.getResourceType()) && !isResourceTypeSupported(newResourceData.getResourceType())) {
            log.debug("Resource type not supported for resource with id {} and type {}, will not synchronize",
                    newResourceData.getKey(),
                    newResourceData.getResourceType());
            return false;
        }

        FederatedIntegerKey resourceKey;
        resourceKey = newResourceData.getKey();

        // Attributes are checked in the order name, comment, external id, type; the first
        // difference returns true, so at most one change is logged per call.
        if (stringsAreNotEqual(oldResourceData.getName(), newResourceData.getName())) {
            log.debug("Resource name changed {} for resource with id {}, synchronizing",
                    newResourceData.getName(),
                    resourceKey);
            return true;
        }

        if (stringsAreNotEqual(oldResourceData.getComment(), newResourceData.getComment())) {
            log.debug("Resource comment changed for resource with id {}, synchronizing",
                    resourceKey);
            return true;
        }

        if (stringsAreNotEqual(oldResourceData.getExternalId(), newResourceData.getExternalId())) {
            log.debug("Resource external id changed - {} for resource with id {}, synchronizing",
                    newResourceData.getExternalId(),
                    resourceKey);
            return true;
        }

        // Enum constants are compared by identity, so any switch to another type counts as a
        // change.
        if (oldResourceData.getResourceType() != newResourceData.getResourceType()) {
            log.debug("Resource type changed - {} for resource with id {}, synchronizing",
                    newResourceData.getResourceType(),
                    resourceKey);
            return true;
        }

        log.debug("Changes irrelevant for resource with id {}, will not synchronize",
                resourceKey);

        return false;
    }


    /**
     * A deletion is relevant only for a supported resource type whose state before the deletion
     * was not INACTIVE.
     */
    private boolean isDeleteRequestRelevant() {
        ResourceStateChange resourceStateChange = (ResourceStateChange) change;
        ResourceData resourceData = resourceStateChange.getResourceData();
        if (!isResourceTypeSupported(resourceData.getResourceType())) {
            log.debug("Resource type not supported for resource with id {}", resourceData.getKey());
            return false;
        }

        // An inactive resource is skipped because deleting it does not need to be synchronized.
        if (resourceStateChange.getOldResourceState() == ResourceState.INACTIVE) {
            log.debug("Deleting an inactive resource {}, will not synchronize", resourceData.getKey());
            return false;
        }

        return true;
    }


    /**
     * Public and static, so other code can apply the same type filter without building a
     * validator.
     */
    public static boolean isResourceTypeSupported(ResourceType resourceType) {
        return SUPPORTED_RESOURCE_TYPES.contains(resourceType);
    }
}
