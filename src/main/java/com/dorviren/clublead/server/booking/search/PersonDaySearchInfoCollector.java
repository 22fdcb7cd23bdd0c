/*
 * Collects the centers of the bookings reported for one day and builds day infos for those
 * centers. If no booking was reported, it falls back to the local center, so the result is never
 * an empty set of centers.
 */
package com.dorviren.clublead.server.booking.search;

import com.dorviren.clublead.server.booking.BookingDTO;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.Set;

public class PersonDaySearchInfoCollector extends DaySearchInfoCollector
{

    // Fields ---------------------------------------------------------------------------------------------------------
    
    private final ScopeList scopeList = new ScopeList();

    // Public Methods -------------------------------------------------------------------------------------------------
    
    public PersonDaySearchInfoCollector(SimpleDate date, CenterInfo localCenter)
    {
        super(date, localCenter);
    }
    
    @Override
    protected void bookingFound(BookingDTO bookingDTO)
    {
        // The center is resolved from the booking's key through the global scope provider.
        scopeList.add(ScopeProvider.getGlobal().getCenter(bookingDTO.getKey()));
    }
    
    @Override
    protected Set<? extends SearchViewInfo> getInfos()
    {
        // The fallback writes the local center into the shared list itself. A later getInfos call,
        // or any bookingFound call after it, therefore still includes the local center.
        if (scopeList.getAll().isEmpty())
            scopeList.add(localCenter);
        
        return getViewInfos(scopeList);
    }

}
