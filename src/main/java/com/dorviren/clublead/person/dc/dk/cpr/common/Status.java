/*
 * Maps the two-digit status codes of a type-1 record to constants, each paired with the broader
 * DCStatus used elsewhere. R001Parser resolves the code it reads from columns 41–42 through
 * getById.
 */
package com.dorviren.clublead.person.dc.dk.cpr.common;

import com.dorviren.clublead.person.dc.DCStatus;

public enum Status {

    /**
     * Several codes share one DCStatus: 1, 3, 5, 7 and 20 all give NORMAL, and 50 and 60 both give
     * NEW_SSN. A DCStatus therefore cannot be mapped back to a single Status.
     */
    AKTIV_DANSK(1, DCStatus.NORMAL),
    AKTIV_DANSK_SPECIEL(3, DCStatus.NORMAL),
    AKTIV_GRØNLANDSK(5, DCStatus.NORMAL),
    AKTIV_GRØNLANDSK_SPECIEL(7, DCStatus.NORMAL),
    INAKTIV_UDENLANDSK(20, DCStatus.NORMAL),
    INAKTIV_ANNULLERET(30, DCStatus.DELETED),
    INAKTIV_SLETTET(50, DCStatus.NEW_SSN),
    INAKTIV_ÆNDRET(60, DCStatus.NEW_SSN),
    INAKTIV_FORSVUNDET(70, DCStatus.MISSING),
    INAKTIV_UDREJST(80, DCStatus.LEFT_COUNTRY),
    INAKTIV_DEAD(90, DCStatus.DEAD);

    private final int id;
    private final DCStatus dcStatus;

    private Status(int id, DCStatus dcStatus) {
        this.id = id;
        this.dcStatus = dcStatus;
    }

    public int getId() {
        return id;
    }

    public DCStatus getDCStatus() {
        return dcStatus;
    }

    /**
     * This is a linear scan over the eleven constants. An unlisted code such as 2 or 40 throws
     * IllegalArgumentException.
     */
    public static Status getById(int id) {
        for(Status status : values()) {
            if(status.getId() == id) {
                return status;
            }
        }
        throw new IllegalArgumentException("No Status with id "+id+" found");
    }

}
