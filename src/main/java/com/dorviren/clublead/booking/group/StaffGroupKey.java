/*
 * Typed integer id of a staff group that orders keys by their integer value. Factories cover a
 * known int and a possibly null Integer. The nullable case returns either a Guava Optional or a
 * nullable key.
 */
package com.dorviren.clublead.booking.group;

import com.google.common.base.Optional;
import com.dorviren.clublead.util.wrapper.IntegerWrapper;

import dk.talnotia.eclub.base.Key;

/**
 * Immutable key of a staff group: its id.
 */
public final class StaffGroupKey extends IntegerWrapper implements Key<StaffGroupKey> {

    private static final long serialVersionUID = 1L;

    private StaffGroupKey(final int id) {
        super(id);
    }

    public static StaffGroupKey of(final int id) {
        return new StaffGroupKey(id);
    }

    /**
     * A null id gives an absent value instead of throwing.
     */
    public static Optional<StaffGroupKey> fromNullable(final Integer id) {
        // Returns Guava's Optional, not java.util.Optional, so callers test it with isPresent and
        // read it with get or or.
        return id == null ? Optional.<StaffGroupKey>absent() : Optional.of(new StaffGroupKey(id));
    }

    /**
     * @return the key of the id, or null for null
     */
    public static StaffGroupKey orNull(final Integer id) {
        // E.g. orNull(7) gives key 7 and orNull(null) gives null.
        return id == null ? null : new StaffGroupKey(id);
    }

    @Override
    public int compareTo(final StaffGroupKey o) {
        return get().compareTo(o.get());
    }
}
