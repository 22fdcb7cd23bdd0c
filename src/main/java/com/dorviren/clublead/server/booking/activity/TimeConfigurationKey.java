/*
 * Typed key for a booking time configuration: the integer id is held by IntegerWrapper, and keys
 * compare by that id, so sorted keys run in ascending id order.
 */
package com.dorviren.clublead.server.booking.activity;

import com.dorviren.clublead.util.wrapper.IntegerWrapper;

import dk.talnotia.eclub.base.Key;

/**
 * Key of a booking time configuration, wrapping its integer id.
 */
public final class TimeConfigurationKey extends IntegerWrapper implements Key<TimeConfigurationKey> {

    private static final long serialVersionUID = 1L;

    public TimeConfigurationKey(Integer id) {
        super(id);
    }

    /**
     * This factory takes a primitive int, so it never yields a key with a null id.
     */
    public static TimeConfigurationKey from(int id) {
        return new TimeConfigurationKey(id);
    }

    @Override
    public int compareTo(TimeConfigurationKey other) {
        return get().compareTo(other.get());
    }
}
