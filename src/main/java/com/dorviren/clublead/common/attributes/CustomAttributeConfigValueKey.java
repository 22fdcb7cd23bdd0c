/*
 * Wraps the int id of a custom attribute's selectable value as a comparable, typed key, kept apart
 * from the configuration's key.
 */
package com.dorviren.clublead.common.attributes;

import com.dorviren.clublead.util.wrapper.IntegerWrapper;

import dk.talnotia.eclub.base.Key;

/**
 * Immutable key of a value a custom attribute can be chosen from: its id.
 */
public final class CustomAttributeConfigValueKey extends IntegerWrapper implements Key<CustomAttributeConfigValueKey> {

    private static final long serialVersionUID = 1L;

    private CustomAttributeConfigValueKey(final int id) {
        super(id);
    }

    /**
     * The constructor is private, so this is the only way to create a key.
     */
    public static CustomAttributeConfigValueKey of(final int id) {
        return new CustomAttributeConfigValueKey(id);
    }

    @Override
    public int compareTo(final CustomAttributeConfigValueKey o) {
        // Compares the wrapped ids through get().
        return get().compareTo(o.get());
    }
}
