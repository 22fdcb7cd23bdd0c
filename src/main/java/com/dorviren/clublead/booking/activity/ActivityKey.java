/*
 * Typed integer id of an activity, built only through the from factories; comparison orders keys
 * by their integer value.
 */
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

    /**
     * @param id the id as text, e.g. from template data
     * @throws NumberFormatException when the text is not a whole number
     */
    public static ActivityKey from(final String id) {
        // Surrounding whitespace is trimmed first, so " 42 " gives key 42. A null id throws
        // NullPointerException.
        return new ActivityKey(Integer.parseInt(id.trim()));
    }

    @Override
    public int compareTo(final ActivityKey o) {
        return get().compareTo(o.get());
    }
}
