/*
 * Maps the three status texts used in Inform files to the program's DCStatus. Aktiv maps to
 * NORMAL, Historisk to DELETED and Død to DEAD.
 */
package com.dorviren.clublead.person.dc.no.inform.common;

import com.dorviren.clublead.person.dc.DCStatus;

/**
 * Status:
 * Aktiv
 * Historisk
 * Død
 *
 */
public enum InformStatus {

    AKTIV("Aktiv", DCStatus.NORMAL),
    HISTORISK("Historisk", DCStatus.DELETED),
    DØD("Død", DCStatus.DEAD);

    private final String id;
    private final DCStatus dcStatus;

    InformStatus(String id, DCStatus dcStatus) {
        this.id = id;
        this.dcStatus = dcStatus;
    }

    /**
     * Gets id.
     * @return id
     */
    public String getId() {
        return id;
    }

    /**
     * Gets dc status.
     * @return dc status
     */
    public DCStatus getDCStatus() {
        return dcStatus;
    }

    /**
     * Matches the exact, case-sensitive text, so "Historisk" returns HISTORISK. Any other value,
     * including null, returns null.
     */
    static public InformStatus getById(String id) {
        for (InformStatus status : values()) {
            if (status.getId().equals(id)) {
                return status;
            }
        }
        return null;
    }
}
