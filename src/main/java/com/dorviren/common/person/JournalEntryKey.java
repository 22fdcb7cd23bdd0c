/*
 * Made only by of(int), which wraps the number in an Id; every comparison delegates to that Id.
 * equals uses instanceof on this final class, so it matches only JournalEntryKey. An entry key
 * therefore never equals, say, an InventoryKey with the same number, even though both print the
 * same digits from getId().
 */
package com.dorviren.common.person;

import dk.talnotia.eclub.base.Id;
import dk.talnotia.eclub.base.Key;

/**
 * Immutable key of a journal entry: its id. Equality, hash code and ordering rest on the id.
 */
public final class JournalEntryKey implements Key<JournalEntryKey> {

    private static final long serialVersionUID = 1L;

    private final Id key;

    private JournalEntryKey(final int id) {
        this.key = new Id(id);
    }

    public static JournalEntryKey of(final int id) {
        return new JournalEntryKey(id);
    }

    public Id getKey() {
        return key;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public boolean equals(final Object obj) {
        return obj instanceof JournalEntryKey && key.equals(((JournalEntryKey) obj).key);
    }

    @Override
    public int compareTo(final JournalEntryKey other) {
        return key.compareTo(other.key);
    }

    @Override
    public String toString() {
        return String.valueOf(key.getId());
    }
}
