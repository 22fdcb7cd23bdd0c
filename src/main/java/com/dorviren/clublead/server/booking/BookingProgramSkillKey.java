/*
 * Typed key around a non-negative int, built only through the static from factory.
 */
package com.dorviren.clublead.server.booking;

import com.dorviren.clublead.util.wrapper.IntegerWrapper;
import com.google.common.base.Preconditions;

public final class BookingProgramSkillKey extends IntegerWrapper {
    private static final long serialVersionUID = 1612379190080217265L;

    private BookingProgramSkillKey(final int id) {
        super(id);
        // Negative ids are rejected with IllegalArgumentException; zero and above pass.
        Preconditions.checkArgument(id >= 0);
    }

    public static BookingProgramSkillKey from(int courseKey) {
        return new BookingProgramSkillKey(courseKey);
    }
}
