/*
 * An immutable menu entry of the member app: a required feature type, an optional rank and an
 * optional shown name. Sorting uses compareTo, which orders by rank, puts missing ranks at the end
 * and breaks ties by the enum's declaration order. Equality also compares the name, so two entries
 * may compare as 0 and still be unequal.
 */
package com.dorviren.clublead.server.mapi;

import dk.talnotia.eclub.base.Localizable;

import java.io.Serializable;
import java.util.Objects;

/**
 * A feature of the member app as configured in the system property "FeaturesMapi": which feature,
 * its place in the app's menu (rank, lowest first) and the name shown for it. At most one entry per
 * type is configured.
 */
public final class MapiFeature implements Serializable, Comparable<MapiFeature>, Localizable {

    private static final long serialVersionUID = 1L;

    /**
     * The features of the member app. The set of constants is an assumption (the configuration
     * stores them by name).
     */
    public enum Type implements Localizable {
        CLASSES,
        BOOKINGS,
        COURSES,
        CAMPS,
        CHECK_IN,
        MEMBER_CARD,
        MEMBERSHIP,
        SHOP,
        INVOICES,
        PROFILE,
        MESSAGES,
        CUSTOM_PAGES;

        /** "MapiFeature.Type." plus the constant's name. */
        @Override
        public String getResourceKeyName() {
            return "MapiFeature.Type." + name();
        }
    }

    private final Type type;
    private final Integer rank;
    private final String name;

    public MapiFeature(Type type, Integer rank, String name) {
        // A null type fails here with a NullPointerException naming "type", so compareTo and
        // getResourceKeyName can use it without checks.
        this.type = Objects.requireNonNull(type, "type");
        this.rank = rank;
        this.name = name;
    }

    public Type getType() {
        return type;
    }

    /** Position in the menu, lowest first; null sorts last. */
    public Integer getRank() {
        return rank;
    }

    public String getName() {
        return name;
    }

    /** The resource key of the feature's type. */
    @Override
    public String getResourceKeyName() {
        return type.getResourceKeyName();
    }

    /** By rank (null last), then by type. */
    @Override
    public int compareTo(MapiFeature other) {
        // Example: ranks 2 and null give -1, so the ranked entry comes first; ranks 3 and 3 fall
        // through to the type order, so CLASSES comes before SHOP.
        if (!Objects.equals(rank, other.rank)) {
            if (rank == null) {
                return 1;
            }
            if (other.rank == null) {
                return -1;
            }
            return rank.compareTo(other.rank);
        }
        // Also reached when both ranks are null.
        return type.compareTo(other.type);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof MapiFeature)) {
            return false;
        }
        MapiFeature other = (MapiFeature) obj;
        return type == other.type && Objects.equals(rank, other.rank) && Objects.equals(name, other.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, rank, name);
    }

    @Override
    public String toString() {
        return "MapiFeature[" + type + ", " + rank + ", " + name + "]";
    }
}
