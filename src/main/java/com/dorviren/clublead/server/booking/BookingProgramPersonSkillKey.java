/*
 * Wraps a non-negative int as a typed key, so it cannot be passed where a different integer key is
 * expected; instances come only through the static from factory.
 */
package com.dorviren.clublead.server.booking;

import com.dorviren.clublead.util.wrapper.IntegerWrapper;
import com.google.common.base.Preconditions;

public final class BookingProgramPersonSkillKey extends IntegerWrapper {
    private static final long serialVersionUID = -2347430163491732057L;

    private BookingProgramPersonSkillKey(final int id) {
        super(id);
        // The check runs after the wrapper constructor, so from(-1) throws
        // IllegalArgumentException while from(0) is accepted.
        Preconditions.checkArgument(id >= 0);
    }

    public static BookingProgramPersonSkillKey from(int peronSkillKey) {
        return new BookingProgramPersonSkillKey(peronSkillKey);
    }

}
