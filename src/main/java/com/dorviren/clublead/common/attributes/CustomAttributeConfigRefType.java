/*
 * Lists the owners a set of configurations can have, and marks each as shared or not.
 */
package com.dorviren.clublead.common.attributes;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * What a set of custom attribute configurations belongs to: one activity, or the configurations
 * shared by all activities or by all staff.
 */
public enum CustomAttributeConfigRefType {
    ACTIVITY(false),
    GLOBAL_ACTIVITY(true),
    GLOBAL_STAFF(true);

    private final boolean global;

    CustomAttributeConfigRefType(final boolean global) {
        this.global = global;
    }

    public boolean isGlobal() {
        return global;
    }

    /**
     * @return the types of the shared configurations
     */
    public static List<CustomAttributeConfigRefType> getGlobalTypes() {
        // A new read-only list on each call, so adding to it throws UnsupportedOperationException.
        return Collections.unmodifiableList(Arrays.asList(GLOBAL_ACTIVITY, GLOBAL_STAFF));
    }
}
