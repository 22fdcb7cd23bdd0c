/*
 * Typed key around a non-negative int that also implements Key, so it can be ordered against other
 * keys of the same type.
 */
package com.dorviren.clublead.server.booking;

import com.dorviren.clublead.util.wrapper.IntegerWrapper;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.Key;

public final class BookingProgramTypeActivityKey extends IntegerWrapper implements Key<BookingProgramTypeActivityKey> {
    private static final long serialVersionUID = -8529263907394856779L;

    private BookingProgramTypeActivityKey(final int id) {
        super(id);
        // Negative values throw IllegalArgumentException; from(0) is valid.
        Preconditions.checkArgument(id >= 0);
    }
    
    public static BookingProgramTypeActivityKey from(int key) {
        return new BookingProgramTypeActivityKey(key);
    }

    @Override
    public int compareTo(final BookingProgramTypeActivityKey o) {
        // Ordering follows the wrapped values, so from(3) sorts before from(7).
        return this.get().compareTo(o.get());
    }
}
