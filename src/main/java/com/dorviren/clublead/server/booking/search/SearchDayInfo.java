/*
 * Search view row keyed by center. It reports a single availability collection as both center and
 * entity availability, has no start times and always asks for right-side empty space. When sorted,
 * highlighted rows come before others, and ties fall back to the center's own ordering.
 */
package com.dorviren.clublead.server.booking.search;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.time.SimpleTimeInterval;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.Collection;
import java.util.Collections;
import java.util.Locale;

public final class SearchDayInfo implements Comparable<SearchDayInfo>, SearchViewInfo {

    private final CenterInfo center;
    private final Collection<SimpleTimeInterval> availability;
    private final boolean highlighted;

    public SearchDayInfo(CenterInfo center, Collection<SimpleTimeInterval> availability, boolean highlighted) {
        this.center = center;
        this.availability = availability;
        this.highlighted = highlighted;
    }

    @Override
    public Object getKey() {
        // The row key is the center id, not the CenterInfo object itself.
        return center.getId();
    }

    @Override
    public String getName(Locale locale, BundleHandle bundleHandle) {
        return center.getName();
    }

    @Override
    public Collection<SimpleTimeInterval> getCenterAvailability() {
        // Returns the same collection object as getEntityAvailability, so a change made through
        // one is seen through the other.
        return availability;
    }

    @Override
    public Collection<SimpleTimeInterval> getEntityAvailability() {
        return availability;
    }

    @Override
    public Collection<SimpleTime> getStartTimes() {
        return Collections.emptyList();
    }

    @Override
    public boolean isHighlighted() {
        return highlighted;
    }

    @Override
    public boolean hasRightEmptySpace() {
        return true;
    }

    /**
     * Example: a highlighted row A compared with a plain row B returns -1, so A sorts first. When
     * both rows are highlighted, or neither is, the result comes from CenterInfo.compareTo.
     */
    @Override
    public int compareTo(SearchDayInfo other) {
        if (highlighted && !other.highlighted) {
            return -1;
        } else if (!highlighted && other.highlighted) {
            return 1;
        }

        return this.center.compareTo(other.center);
    }

    @Override
    public String toString() {
        return "[SearchDayInfo: center=" + center + " availability=" + availability + " highlighted=" + highlighted + "]";
    }

}
