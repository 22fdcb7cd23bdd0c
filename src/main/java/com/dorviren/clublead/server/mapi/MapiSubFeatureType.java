/*
 * A closed set of member app option values built on BaseType. Each constant is made once, with its
 * text as both id and external name and a resource key of "MapiSubFeatureType." plus that text.
 * The private constructor keeps the set to these constants, and getAll and getByExternalName pass
 * this class to BaseType's lookup helpers.
 */
package com.dorviren.clublead.server.mapi;

import dk.talnotia.eclub.base.BaseType;

import java.util.List;

/**
 * Options of a member app feature (booking sub-features, staff search parameters), configured as a
 * map from option to text. Identified by external name; the set of constants is an assumption.
 */
public final class MapiSubFeatureType extends BaseType<MapiSubFeatureType, String> {

    private static final long serialVersionUID = 1L;

    public static final MapiSubFeatureType FILTER_ACTIVITY = new MapiSubFeatureType("FILTER_ACTIVITY");
    public static final MapiSubFeatureType FILTER_INSTRUCTOR = new MapiSubFeatureType("FILTER_INSTRUCTOR");
    public static final MapiSubFeatureType FILTER_CENTER = new MapiSubFeatureType("FILTER_CENTER");
    public static final MapiSubFeatureType FILTER_TIME = new MapiSubFeatureType("FILTER_TIME");
    public static final MapiSubFeatureType SHOW_AVAILABLE_SPOTS = new MapiSubFeatureType("SHOW_AVAILABLE_SPOTS");
    public static final MapiSubFeatureType SHOW_WAITING_LIST = new MapiSubFeatureType("SHOW_WAITING_LIST");
    public static final MapiSubFeatureType SHOW_INSTRUCTOR = new MapiSubFeatureType("SHOW_INSTRUCTOR");
    public static final MapiSubFeatureType SHOW_RESOURCE = new MapiSubFeatureType("SHOW_RESOURCE");

    /**
     * Example: FILTER_TIME gets id and external name "FILTER_TIME" and resource key
     * "MapiSubFeatureType.FILTER_TIME".
     */
    private MapiSubFeatureType(String id) {
        super(id, "MapiSubFeatureType." + id, id);
    }

    /** All options, in declaration order. */
    public static List<MapiSubFeatureType> getAll() {
        return getAll(MapiSubFeatureType.class);
    }

    public static MapiSubFeatureType getByExternalName(String externalName) {
        // The external name is the constant's text, e.g. "SHOW_RESOURCE"; the lookup itself is
        // done by BaseType.
        return getByExternalName(MapiSubFeatureType.class, externalName);
    }
}
