package com.dorviren.clublead.booking.activity;

import com.dorviren.clublead.util.wrapper.IntegerWrapper;

/**
 * Immutable key of an activity: its id.
 */
public final class ActivityKey extends IntegerWrapper implements Comparable<ActivityKey> {

    private static final long serialVersionUID = 1L;

    private ActivityKey(final int id) {
        super(id);
    }

    public static ActivityKey from(final int id) {
        return new ActivityKey(id);
    }

    @Override
    public int compareTo(final ActivityKey o) {
        return get().compareTo(o.get());
    }
}
