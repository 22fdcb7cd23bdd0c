/*
 * Chooses a SearchInfoCollector for a booking view type. The overload that takes a search
 * specification passes the specification's resource types, group ids and activity keys on to the
 * resource and staff collectors, and uses the specification-based collectors for single-day and
 * week views. The overload without a specification passes null filters instead, and for single-day
 * and week views uses the person collectors, which work out their centers from the bookings found.
 * Any view type other than the four handled gives null, so callers must check the result.
 */
package com.dorviren.clublead.server.booking.search;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.util.Set;

public class SearchInfoCollectorFactory
{

    /**
     * Private so the class is used only through its static methods.
     */
    private SearchInfoCollectorFactory()
    {
    }

    public static SearchInfoCollector getCollector(Set<Scope> scopes,
                                                   SimpleDateInterval dateInterval,
                                                   BookingSearchSpecification search,
                                                   BookingViewType viewType,
                                                   CenterInfo localCenter)
    {
        // Day views use only the interval's from-date; the rest of the interval is ignored.
        if (viewType == BookingViewType.DAY_RESOURCE)
        {
            return new SearchResourceInfoCollector(dateInterval.getFromDate(),
                search.getResourceTypes(),
                search.getResourceGroupIds(),
                scopes,
                search.getSearchingActivityKeys(),
                localCenter);
        }
        else if (viewType == BookingViewType.DAY_STAFF)
        {
            // The staff collector takes scopes first, unlike the resource collector, which takes
            // the date first.
            return new SearchStaffInfoCollector(scopes,
                dateInterval.getFromDate(),
                search.getStaffGroupIds(),
                search.getSearchingActivityKeys(),
                search.getParentStaffActivityKeys());
        }
        else if (viewType == BookingViewType.DAY_SINGLE)
        {
            return new SpecificationDaySearchInfoCollector(scopes,
                dateInterval.getFromDate(), localCenter);
        }
        else if (viewType == BookingViewType.WEEK)
        {
            // Only the week view receives the whole date interval.
            return new SpecificationWeekSearchInfoCollector(scopes,
                dateInterval);
        }
        
        // Reached for any view type not handled above.
        return null;
    }
    
    public static SearchInfoCollector getCollector(Set<Scope> scopes,
                                                   SimpleDateInterval dateInterval,
                                                   BookingViewType viewType,
                                                   CenterInfo localCenter)
    {
        if (viewType == BookingViewType.DAY_RESOURCE)
        {
            // Null stands in for every filter: resource types, resource group ids and activity
            // keys.
            return new SearchResourceInfoCollector(dateInterval.getFromDate(),
                                                   null,
                                                   null,
                                                   scopes,
                                                   null, localCenter);
        }
        else if (viewType == BookingViewType.DAY_STAFF)
        {
            return new SearchStaffInfoCollector(scopes,
                dateInterval.getFromDate(),
                null,
                null,
                null);
        }
        else if (viewType == BookingViewType.DAY_SINGLE)
        {
            // The person collectors take no scopes; their centers come from bookingFound calls,
            // with the local center as the fallback.
            return new PersonDaySearchInfoCollector(dateInterval.getFromDate(), localCenter);
        }
        else if (viewType == BookingViewType.WEEK)
        {
            return new PersonWeekSearchInfoCollector(dateInterval,
                localCenter);
        }
        
        return null;
    }
}
