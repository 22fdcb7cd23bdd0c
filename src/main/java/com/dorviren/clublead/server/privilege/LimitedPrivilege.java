/*
 * Pairs a privilege, together with the set it comes from, with the validity it is limited to.
 * BasePrivilegeCache reads both parts to narrow periods and build its results.
 */
package com.dorviren.clublead.server.privilege;

public class LimitedPrivilege {

    private final FullPrivilege fullPrivilege;
    private final LimitedValidity validity;

    public LimitedPrivilege(final FullPrivilege fullPrivilege, final LimitedValidity validity) {
        this.fullPrivilege = fullPrivilege;
        this.validity = validity;
    }

    public FullPrivilege getFullPrivilege() {
        return fullPrivilege;
    }

    public LimitedValidity getValidity() {
        return validity;
    }

}
