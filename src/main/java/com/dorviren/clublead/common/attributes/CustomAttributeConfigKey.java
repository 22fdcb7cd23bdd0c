/*
 * Wraps a custom attribute configuration's int id as a comparable, typed key, so it can't be mixed
 * up with other keys.
 */
package com.dorviren.clublead.common.attributes;

import com.dorviren.clublead.util.wrapper.IntegerWrapper;

import dk.talnotia.eclub.base.Key;

/**
 * Immutable key of a custom attribute configuration: its id.
 */
public final class CustomAttributeConfigKey extends IntegerWrapper implements Key<CustomAttributeConfigKey> {

    private static final long serialVersionUID = 1L;

    private CustomAttributeConfigKey(final int id) {
        super(id);
    }

    /**
     * The constructor is private, so this is the only way to create a key.
     */
    public static CustomAttributeConfigKey of(final int id) {
        return new CustomAttributeConfigKey(id);
    }

    @Override
    public int compareTo(final CustomAttributeConfigKey o) {
        // Compares the wrapped ids through get().
        return get().compareTo(o.get());
    }
}
