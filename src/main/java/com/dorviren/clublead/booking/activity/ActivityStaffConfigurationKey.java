/*
 * Typed integer id of an activity staff configuration, created through of. It implements the
 * shared Key interface and orders keys by their integer value.
 */
package com.dorviren.clublead.booking.activity;

import com.dorviren.clublead.util.wrapper.IntegerWrapper;

import dk.talnotia.eclub.base.Key;

/**
 * Immutable key of the staff configuration of an activity: its id.
 */
public final class ActivityStaffConfigurationKey extends IntegerWrapper implements Key<ActivityStaffConfigurationKey> {

    private static final long serialVersionUID = 1L;

    private ActivityStaffConfigurationKey(final int id) {
        super(id);
    }

    public static ActivityStaffConfigurationKey of(final int id) {
        return new ActivityStaffConfigurationKey(id);
    }

    @Override
    public int compareTo(final ActivityStaffConfigurationKey o) {
        return get().compareTo(o.get());
    }
}
