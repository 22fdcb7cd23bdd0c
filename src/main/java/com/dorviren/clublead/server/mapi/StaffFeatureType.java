/*
 * A closed set of staff app feature values built on BaseType. Each constant's id and external name
 * are its text, and its resource key is that text prefixed with "StaffFeatureType."; lookups go
 * through BaseType's helpers with this class.
 */
package com.dorviren.clublead.server.mapi;

import dk.talnotia.eclub.base.BaseType;

import java.util.List;

/**
 * Features of the staff app, configured as a map from feature to text. Identified by external
 * name; the set of constants is an assumption.
 */
public final class StaffFeatureType extends BaseType<StaffFeatureType, String> {

    private static final long serialVersionUID = 1L;

    public static final StaffFeatureType MEMBER_SEARCH = new StaffFeatureType("MEMBER_SEARCH");
    public static final StaffFeatureType CHECK_IN = new StaffFeatureType("CHECK_IN");
    public static final StaffFeatureType CLASS_ATTENDANCE = new StaffFeatureType("CLASS_ATTENDANCE");
    public static final StaffFeatureType BOOKINGS = new StaffFeatureType("BOOKINGS");
    public static final StaffFeatureType SALES = new StaffFeatureType("SALES");
    public static final StaffFeatureType TASKS = new StaffFeatureType("TASKS");

    private StaffFeatureType(String id) {
        // Example: SALES gets id and external name "SALES" and resource key
        // "StaffFeatureType.SALES".
        super(id, "StaffFeatureType." + id, id);
    }

    /** All features, in declaration order. */
    public static List<StaffFeatureType> getAll() {
        return getAll(StaffFeatureType.class);
    }

    public static StaffFeatureType getByExternalName(String externalName) {
        // Finds a constant by its text, e.g. "TASKS"; BaseType decides what is returned for an
        // unknown name.
        return getByExternalName(StaffFeatureType.class, externalName);
    }
}
