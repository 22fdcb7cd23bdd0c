/*
 * Maps the two key-type string ids to enum constants, in both directions.
 */
package com.dorviren.clublead.plugins.wellnesscloud;

public enum MyWellnessKeyTypes {
    TGS ("TGS"),
    MWKey("MWKey");

    private final String id;

    private MyWellnessKeyTypes(final String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /**
     * Scans the constants in declaration order and compares ids exactly, case included. Any
     * unmatched id returns null, and so does a null id.
     */
    public static MyWellnessKeyTypes getById(final String id) {
        for (final MyWellnessKeyTypes type : values()) {
            if (type.getId().equals(id)) {
                return type;
            }
        }
        return null;
    }
}
