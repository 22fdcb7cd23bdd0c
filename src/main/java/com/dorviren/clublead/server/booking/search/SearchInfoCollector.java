/*
 * Callback base for collecting extra view information during a booking search. Each hook has an
 * empty body, so a subclass overrides only the events it cares about. getInfos returns an empty
 * set unless a subclass builds one from what the hooks gathered.
 */
package com.dorviren.clublead.server.booking.search;

import com.dorviren.clublead.server.booking.BookingDTO;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;
import com.dorviren.clublead.server.booking.resource.ResourceUsageTO;
import com.dorviren.clublead.server.booking.staff.StaffUsageTO;
import com.google.common.base.Optional;

import java.util.Collections;
import java.util.Set;

/**
 * Superklasse til diverse informationsindsamlere under behandlingen af en booking-søgning.
 */
public abstract class SearchInfoCollector
{

    protected void bookingFound(BookingDTO booking)
    {
    
    }
    
    protected void resourceUsageFound(ResourceUsageTO resourceUsage, ResourceDTO resource, Optional<Integer> resourceGroupKey)
    {
    }
    
    protected void staffUsageFound(StaffUsageTO staffUsage)
    {
    }
    
    /**
     * The resource group key is Optional, so an absent group is passed as Optional.absent(), never
     * as null.
     */
    protected void initializeGroupInfo(ResourceDTO resource, Optional<Integer> resourceGroupKey,
            ResourceUsageTO resourceUsage)
    {
    }
    
    protected Set<? extends SearchViewInfo> getInfos()
    {
        // Default is to return the empty set.
        return Collections.emptySet();
    }

}
