/*
 * Holds one staff member's child care availability: a name, a booking key, a person key, an
 * activity key, an activity name and an active interval, all required and fixed at construction.
 * Equality and hashing use all six fields. The natural order sorts by active interval, then name,
 * then activity name.
 */
package com.dorviren.clublead.server.booking;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ComparisonChain;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.TimeInterval;

import java.io.Serializable;
import java.util.Objects;

public final class ChildCareStaffAvailabilityDTO implements Serializable, Comparable<ChildCareStaffAvailabilityDTO> {
    private static final long serialVersionUID = 12422424242L;
    private final String name;
    private final BookingKey bookingKey;
    private final PersonKey personKey;
    private final Integer activityKey;
    private final String activityName;
    private final TimeInterval activeInterval;

    public ChildCareStaffAvailabilityDTO(final String name, final BookingKey bookingKey, final PersonKey personKey,
            final Integer activityKey,
            final String activityName, final TimeInterval activeInterval) {
        // Each argument goes through Preconditions.checkNotNull, which throws NullPointerException
        // on null, so every getter returns a non-null value and compareTo never meets a null
        // field.
        this.name = Preconditions.checkNotNull(name);
        this.bookingKey = Preconditions.checkNotNull(bookingKey);
        this.personKey = Preconditions.checkNotNull(personKey);
        this.activityKey = Preconditions.checkNotNull(activityKey);
        this.activityName = Preconditions.checkNotNull(activityName);
        this.activeInterval = Preconditions.checkNotNull(activeInterval);
    }

    public String getName() {
        return name;
    }

    public BookingKey getBookingKey() {
        return bookingKey;
    }

    public PersonKey getPersonKey() {
        return personKey;
    }

    public Integer getActivityKey() {
        return activityKey;
    }

    public String getActivityName() {
        return activityName;
    }

    public TimeInterval getActiveInterval() {
        return activeInterval;
    }

    @Override
    public int hashCode() {
        // Objects.hash uses the same six fields as equals, so equal instances always get equal
        // hash codes.
        return Objects.hash(name, bookingKey, personKey, activityKey, activityName, activeInterval);
    }

    @Override
    public boolean equals(final Object object) {
        // instanceof is false for null, so equals(null) returns false. Because the class is final,
        // no subclass can break symmetry.
        if (object instanceof ChildCareStaffAvailabilityDTO) {
            final ChildCareStaffAvailabilityDTO that = (ChildCareStaffAvailabilityDTO) object;
            return Objects.equals(this.name, that.name)
                    && Objects.equals(this.bookingKey, that.bookingKey)
                    && Objects.equals(this.personKey, that.personKey)
                    && Objects.equals(this.activityKey, that.activityKey)
                    && Objects.equals(this.activityName, that.activityName)
                    && Objects.equals(this.activeInterval, that.activeInterval);
        }
        return false;
    }

    @Override
    public int compareTo(final ChildCareStaffAvailabilityDTO that) {
        // Ties fall through in order: with equal intervals, the names "Anna" and "Bo" put Anna
        // first. The keys are not compared, so entries that differ only in their keys compare as
        // 0.
        return ComparisonChain.start()
                .compare(this.activeInterval, that.activeInterval)
                .compare(this.name, that.name)
                .compare(this.activityName, that.activityName)
                .result();
    }

    @Override
    public String toString() {
        // serialVersionUID is printed alongside the fields, so every string from this class
        // carries the same constant.
        return MoreObjects.toStringHelper(this)
                .add("serialVersionUID", serialVersionUID)
                .add("name", name)
                .add("bookingKey", bookingKey)
                .add("personKey", personKey)
                .add("activityKey", activityKey)
                .add("activityName", activityName)
                .add("activeInterval", activeInterval)
                .toString();
    }
}
