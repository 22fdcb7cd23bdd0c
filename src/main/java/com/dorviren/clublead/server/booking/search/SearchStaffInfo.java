/*
 * Search view row for one staff member. It holds separate center and staff availability
 * collections, has no start times, and never asks for a highlight or right empty space. The key is
 * the person key, and the displayed name is the person's full name regardless of locale.
 */
package com.dorviren.clublead.server.booking.search;

import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.time.SimpleTimeInterval;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.Collection;
import java.util.Collections;
import java.util.Locale;

public final class SearchStaffInfo implements Comparable<SearchStaffInfo>, SearchViewInfo {

    private final SimplePersonDTO person;
    private final Collection<SimpleTimeInterval> centerAvailability;
    private final Collection<SimpleTimeInterval> staffAvailability;

    public SearchStaffInfo(SimplePersonDTO person, Collection<SimpleTimeInterval> centerAvailability,
            Collection<SimpleTimeInterval> staffAvailability) {
        this.person = person;
        this.centerAvailability = centerAvailability;
        this.staffAvailability = staffAvailability;
    }

    public SimplePersonDTO getPerson() {
        return person;
    }

    @Override
    public Object getKey() {
        return person.getKey();
    }

    @Override
    public String getName(Locale locale, BundleHandle bundleHandle) {
        return getPerson().getName().getFull();
    }

    @Override
    public Collection<SimpleTimeInterval> getCenterAvailability() {
        return centerAvailability;
    }

    @Override
    public Collection<SimpleTimeInterval> getEntityAvailability() {
        return staffAvailability;
    }

    @Override
    public Collection<SimpleTime> getStartTimes() {
        return Collections.emptyList();
    }

    @Override
    public boolean isHighlighted() {
        return false;
    }

    @Override
    public boolean hasRightEmptySpace() {
        return false;
    }

    @Override
    public int compareTo(SearchStaffInfo other) {
        int result;

        // The person key is compared first, so rows order by key rather than alphabetically; the
        // name step below only decides between rows that share a key.
        result = this.person.getKey().compareTo(other.person.getKey());

        if (result != 0) {
            return result;
        }

        result = this.getPerson().getName().compareTo(other.getPerson().getName());

        if (result != 0) {
            return result;
        }

        // Final tie-breaker on the staff availability collection's hashCode. Two rows whose
        // collections hash alike still compare as 0.
        return Integer.compare(this.staffAvailability.hashCode(), other.staffAvailability.hashCode());
    }

    @Override
    public String toString() {
        return "[SearchStaffInfo: person=" + person + " centerAvailability=" + centerAvailability + " staffAvailability="
                + staffAvailability + "]";
    }

}
