/*
 * Wraps an exchanged file's integer id as a comparable key, created only through of; keys order by
 * their wrapped id, so key 3 sorts before key 10.
 */
package com.dorviren.clublead.schedule;

import com.dorviren.clublead.util.wrapper.IntegerWrapper;

import dk.talnotia.eclub.base.Key;

/**
 * Immutable key of an exchanged file: its id.
 */
public final class ExchangedFileKey extends IntegerWrapper implements Key<ExchangedFileKey> {

    private static final long serialVersionUID = 1L;

    private ExchangedFileKey(final int id) {
        super(id);
    }

    public static ExchangedFileKey of(final int id) {
        return new ExchangedFileKey(id);
    }

    @Override
    public int compareTo(final ExchangedFileKey o) {
        return get().compareTo(o.get());
    }
}
