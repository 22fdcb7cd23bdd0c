package com.dorviren.clublead.server.booking.resource;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.base.scope.Scope;

import java.util.List;
import java.util.Set;

import javax.ejb.Local;

/**
 * Finds booking resources (rooms, courts, equipment).
 */
@Local
public interface ResourceService {

    /** The resources of the center, optionally with inactive ones. */
    List<ResourceDTO> getResources(CenterKey centerKey, boolean includeInactive);

    /** The resources defined in the scope and below it, optionally with inactive ones. */
    List<ResourceDTO> getResources(Scope scope, boolean includeInactive);

    /** The active resources of the center the activity can use. */
    List<ResourceDTO> getActiveResourcesForActivity(CenterKey centerKey, int activityKey);

    /** The resources of the center that belong to the access group. */
    List<ResourceDTO> findResourcesByCenterAndAccessGroup(int centerId, int accessGroupId);

    /**
     * The resources in the scopes of one of the types and, when given, one of the resource groups.
     *
     * @param resourceTypes empty for all types
     * @param resourceGroupKeys empty for all groups
     */
    List<ResourceDTO> findFromScopesTypesAndGroupKeys(Set<Scope> scopes, Set<ResourceType> resourceTypes, Set<Integer> resourceGroupKeys);
}
