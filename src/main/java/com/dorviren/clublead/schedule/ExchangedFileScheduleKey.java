/*
 * Wraps the integer id of an exchanged file's schedule as a comparable key, created only through
 * the of factory; ordering compares the wrapped ids numerically, so key 3 sorts before key 10.
 */
package com.dorviren.clublead.schedule;

import com.dorviren.clublead.util.wrapper.IntegerWrapper;

import dk.talnotia.eclub.base.Key;

/**
 * Immutable key of the schedule of an exchanged file: its id.
 */
public final class ExchangedFileScheduleKey extends IntegerWrapper implements Key<ExchangedFileScheduleKey> {

    private static final long serialVersionUID = 1L;

    private ExchangedFileScheduleKey(final int id) {
        super(id);
    }

    public static ExchangedFileScheduleKey of(final int id) {
        return new ExchangedFileScheduleKey(id);
    }

    @Override
    public int compareTo(final ExchangedFileScheduleKey o) {
        return get().compareTo(o.get());
    }
}
