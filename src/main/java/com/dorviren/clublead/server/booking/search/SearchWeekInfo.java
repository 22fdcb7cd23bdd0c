/*
 * Search view row for one date, labelled with the short weekday name and the day of the month. A
 * single availability collection serves as both center and entity availability. The row has no
 * start times and always asks for right empty space. Rows sort by date, and on the same date
 * highlighted rows come first.
 */
package com.dorviren.clublead.server.booking.search;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.time.SimpleTimeInterval;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.Collection;
import java.util.Collections;
import java.util.Locale;

public class SearchWeekInfo implements SearchViewInfo, Comparable<SearchWeekInfo> {

    private final SimpleDate date;
    private final Collection<SimpleTimeInterval> availability;
    private final boolean highlighted;

    public SearchWeekInfo(SimpleDate date, Collection<SimpleTimeInterval> availability, boolean highlighted) {
        this.date = date;
        this.availability = availability;
        this.highlighted = highlighted;
    }

    @Override
    public Object getKey() {
        // The date itself serves as the row key.
        return date;
    }

    @Override
    public String getName(Locale locale, BundleHandle bundleHandle) {
        // The label is the bundle's text for the weekday's short resource key, then a space, then
        // the day number. For example, on the 3rd the label is the short weekday text followed by
        // " 3". The locale argument plays no part.
        return bundleHandle.getText(date.getWeekday().getShortResourceKeyName()) + " " + date.getDay();
    }

    @Override
    public Collection<SimpleTimeInterval> getCenterAvailability() {
        return availability;
    }

    @Override
    public Collection<SimpleTimeInterval> getEntityAvailability() {
        // Same collection as getCenterAvailability, so both views of the row always agree.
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

    @Override
    public int compareTo(SearchWeekInfo other) {
        // The date decides first; the highlight flag only orders rows that fall on the same date.
        int result = this.date.compareTo(other.date);

        if (result != 0) {
            return result;
        }

        if (highlighted && !other.highlighted) {
            return -1;
        } else if (!highlighted && other.highlighted) {
            return 1;
        }

        // Two rows on the same date with the same highlight state compare as 0, whatever their
        // availability.
        return 0;
    }

    @Override
    public String toString() {
        return "[SearchWeekInfo: date=" + date + " availability=" + availability + " highlighted=" + highlighted + "]";
    }

}
