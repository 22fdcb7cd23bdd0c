/*
 * Fixed set of check-in outcomes built on BaseType, each with an integer id, a resource key formed
 * as "CheckInResult." plus the external name, and a flag saying whether the outcome counts as
 * present. Lookup by id delegates to BaseType.getById.
 */
package com.dorviren.clublead.server.checkin;

import dk.talnotia.eclub.base.BaseType;

public final class CheckInResult extends BaseType<CheckInResult, Integer> {
    public static final CheckInResult UNKNOWN             = new CheckInResult(0, "unknown", true);
    public static final CheckInResult ACCESS_GRANTED      = new CheckInResult(1, "accessGranted", true);
    /**
     * UNKNOWN and ACCESS_GRANTED count as present; PRESENCE_REGISTERED and ACCESS_DENIED do not.
     */
    public static final CheckInResult PRESENCE_REGISTERED = new CheckInResult(2, "presenceRegistered", false);
    public static final CheckInResult ACCESS_DENIED       = new CheckInResult(3, "accessDenied", false);

    private final boolean             present;

    public static CheckInResult getById(int id) {
        return getById(CheckInResult.class, id);
    }

    private CheckInResult(int id, String externalName, boolean isPresent) {
        super(id, "CheckInResult." + externalName, externalName);
        this.present = isPresent;
    }

    public boolean isPresent() {
        return present;
    }

    public int getId() {
        return getObjectId();
    }
}
