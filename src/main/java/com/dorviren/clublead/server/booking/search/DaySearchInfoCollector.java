/*
 * Base for single-day search collectors. It turns a list of centers into one SearchDayInfo per
 * center, holding that center's opening intervals on the fixed date and a highlight flag.
 * Subclasses decide which centers go into the list.
 */
package com.dorviren.clublead.server.booking.search;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleTimeInterval;

import java.util.List;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

public abstract class DaySearchInfoCollector extends SearchInfoCollector
{
    private final SimpleDate date;
    protected final CenterInfo localCenter;
    
    public DaySearchInfoCollector(SimpleDate date, CenterInfo localCenter)
    {
        this.date = date;
        this.localCenter = localCenter;
    }

    protected final Set<? extends SearchViewInfo> getViewInfos(ScopeList scopeList)
    {
        // A TreeSet orders the infos by SearchDayInfo's natural ordering, and drops entries that
        // compare as equal.
        SortedSet<SearchDayInfo> dayInfos = new TreeSet<SearchDayInfo>();
        for (CenterInfo center : scopeList.getCenters())
        {
            List<SimpleTimeInterval> availability = SearchInfoUtil.getAvailability(center, date);
            // Only the local center is highlighted, and only when the date is today at that
            // center; on any other date no entry is highlighted.
            boolean highlighted = date.isToday(localCenter) && center.equals(localCenter);
            dayInfos.add(new SearchDayInfo(center, availability, highlighted));
        }  
    
        return dayInfos;
    }
}
