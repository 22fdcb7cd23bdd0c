/*
 * Serializable result that pairs usage points with booking resources, as returned by
 * getUsagePointAndResources.
 */
package com.dorviren.clublead.server.base.usage;

import com.dorviren.clublead.server.booking.resource.ResourceDTO;

import java.io.Serializable;
import java.util.List;

public final class UsagePointsAndResourcesDTO implements Serializable
{
    private List<FullUsagePointDTO> usagePoints;
    private List<ResourceDTO> resources;

    /**
     * The lists are stored as given, not copied, so later changes by the caller show through the
     * getters.
     */
    public UsagePointsAndResourcesDTO(List<FullUsagePointDTO> usagePoints, List<ResourceDTO> resources)
    {
        this.usagePoints = usagePoints;
        this.resources = resources;
    }

    public List<FullUsagePointDTO> getUsagePoints()
    {
        return usagePoints;
    }

    public List<ResourceDTO> getResources()
    {
        return resources;
    }
}
