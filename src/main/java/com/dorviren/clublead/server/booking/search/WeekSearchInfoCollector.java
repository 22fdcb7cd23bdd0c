/*
 * Produces one entry per date of a date interval. Each entry holds the opening availability across
 * all centers of a scope list and a flag marking today. Resource usages are ignored. Subclasses
 * choose the scopes and call getViewInfos from getInfos, so the interval fixed at construction is
 * walked on every call.
 */
package com.dorviren.clublead.server.booking.search;

import com.dorviren.clublead.server.booking.resource.ResourceDTO;
import com.dorviren.clublead.server.booking.resource.ResourceUsageTO;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.SimpleTimeInterval;

import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * Abstract class used to collect information from a range of a week.
 */
public abstract class WeekSearchInfoCollector extends SearchInfoCollector {
    private final SimpleDateInterval dateInterval;

    public WeekSearchInfoCollector(SimpleDateInterval dateInterval) {
        this.dateInterval = dateInterval;
    }

    @Override
    protected void resourceUsageFound(ResourceUsageTO resourceUsage, ResourceDTO resource, Optional<Integer> resourceGroupKey) {
        // Week range does not collect resource usages
    }

    protected final SortedSet<SearchWeekInfo> getViewInfos(ScopeList scopeList) {
        SortedSet<SearchWeekInfo> weekInfos = new TreeSet<>();
        // The interval is iterated date by date. The TreeSet keeps entries in SearchWeekInfo's
        // natural ordering.
        for (SimpleDate date : dateInterval) {
            List<SimpleTimeInterval> availability = SearchInfoUtil.getAvailability(scopeList.getCenters(), date);
            // A date is highlighted if it is today in either the earliest or the latest time zone
            // of the spanning booking scope. When the scopes span several time zones, a date can
            // be marked while it is today in only one of them.
            boolean highlighted = date.isToday(scopeList.getSpanning(TreeType.BOOKING).getEarliestTimeZone())
                    || date.isToday(scopeList.getSpanning(TreeType.BOOKING).getLatestTimeZone());

            weekInfos.add(new SearchWeekInfo(date, availability, highlighted));
        }
        return weekInfos;
    }
}
