/*
 * Week-view counterpart of the person day collector. It gathers the centers of the reported
 * bookings and builds the week infos for them through the superclass. If no booking was reported,
 * it falls back to the local center.
 */
package com.dorviren.clublead.server.booking.search;

import com.dorviren.clublead.server.booking.BookingDTO;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.util.Set;

public class PersonWeekSearchInfoCollector extends WeekSearchInfoCollector
{

    // Fields ---------------------------------------------------------------------------------------------------------
    
    private final CenterInfo localCenter;
    /**
     * Filled by bookingFound, and by the fallback in getInfos; the superclass is only given the
     * date interval.
     */
    private final ScopeList scopeList = new ScopeList();

    // Public Methods -------------------------------------------------------------------------------------------------
    
    public PersonWeekSearchInfoCollector(SimpleDateInterval dateInterval, CenterInfo localCenter)
    {
        super(dateInterval);
        // The local center is kept here because the week superclass constructor takes only the
        // date interval.
        this.localCenter = localCenter;
    }

    @Override
    protected void bookingFound(BookingDTO bookingDTO)
    {
        scopeList.add(ScopeProvider.getGlobal().getCenter(bookingDTO.getKey()));
    }
    
    @Override
    protected Set<? extends SearchViewInfo> getInfos()
    {
        // Adding the local center changes the list for good, so repeated calls keep it even after
        // bookings are found.
        if (scopeList.getAll().isEmpty())
            scopeList.add(localCenter);
        
        return getViewInfos(scopeList);
    }
        
}
