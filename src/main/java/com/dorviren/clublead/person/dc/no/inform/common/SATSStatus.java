/*
 * Has a single status, REMOVE, written as "Remove". getById needs an exact match and returns null
 * for anything else.
 */
package com.dorviren.clublead.person.dc.no.inform.common;

/**
 *  SATS status
 *
 */
public enum SATSStatus {

    REMOVE("Remove");

    private final String id;

    SATSStatus(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    static public SATSStatus getById(String id) {
        for (SATSStatus status : values()) {
            if (status.getId().equals(id)) {
                return status;
            }
        }
        return null;
    }
}
