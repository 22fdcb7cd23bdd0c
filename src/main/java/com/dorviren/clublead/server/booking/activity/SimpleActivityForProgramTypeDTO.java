/*
 * Groups simple activities under one booking program type key and display name. The list can only
 * grow through addActivity. The with methods return new instances instead of changing this one,
 * and getActivities hands out a copy, so callers never hold the internal list.
 */
package com.dorviren.clublead.server.booking.activity;

import com.dorviren.clublead.server.booking.BookingProgramTypeKey;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.Nameable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

public class SimpleActivityForProgramTypeDTO implements Serializable, Nameable, Comparable<SimpleActivityForProgramTypeDTO> {
    private static final long serialVersionUID = 1L;

    private final BookingProgramTypeKey key;
    private final String name;
    private final Collection<SimpleActivityDTO> activities;

    public SimpleActivityForProgramTypeDTO(BookingProgramTypeKey key, String name) {
        // checkNotNull throws NullPointerException for a null key or name and otherwise returns
        // the argument.
        this.key = Preconditions.checkNotNull(key);
        this.name = Preconditions.checkNotNull(name);
        this.activities = new ArrayList<>();
    }

    private SimpleActivityForProgramTypeDTO(BookingProgramTypeKey key, String name, Collection<SimpleActivityDTO> activities) {
        this.key = Preconditions.checkNotNull(key);
        this.name = Preconditions.checkNotNull(name);
        // Copying the passed collection keeps the new instance independent of the caller's list
        // and of the instance it was derived from.
        this.activities = new ArrayList<>(activities);
    }

    public void addActivity(SimpleActivityDTO activity) {
        activities.add(activity);
    }

    public BookingProgramTypeKey getKey() {
        return key;
    }

    @Override
    public String getName() {
        return name;
    }

    public List<SimpleActivityDTO> getActivities() {
        return new ArrayList<SimpleActivityDTO>(activities);
    }

    @Override
    public int hashCode() {
        // The hash includes the activity list, so it changes each time addActivity adds an
        // element.
        return Objects.hash(key, name, activities);
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof SimpleActivityForProgramTypeDTO) {
            SimpleActivityForProgramTypeDTO that = (SimpleActivityForProgramTypeDTO) object;
            // The activities are compared as lists, so the same elements in a different order are
            // not equal.
            return Objects.equals(this.key, that.key) && Objects.equals(this.name, that.name) && Objects.equals(this.activities, that.activities);
        }
        return false;
    }

    @Override
    public int compareTo(SimpleActivityForProgramTypeDTO o) {
        return name.compareTo(o.name);
    }

    public SimpleActivityForProgramTypeDTO withReplacedSimpleActivities(List<SimpleActivityDTO> newActivities) {
        return new SimpleActivityForProgramTypeDTO(key, name, newActivities);
    }

    public SimpleActivityForProgramTypeDTO withName(String resolvedName) {
        return new SimpleActivityForProgramTypeDTO(key, resolvedName, activities);
    }
}
