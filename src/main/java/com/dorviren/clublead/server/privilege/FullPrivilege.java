package com.dorviren.clublead.server.privilege;

/**
 * wraps a Privilege object and to know which set it belongs.
 *
 */
public final class FullPrivilege {
    /**
     * Keeps the owning set next to the privilege, so a matched privilege can be traced back to its
     * set.
     */
    private final Privilege privilege;
    private final PrivilegeSet set;

    public FullPrivilege(final Privilege privilege, final PrivilegeSet set) {
        this.privilege = privilege;
        this.set = set;
    }

    public Privilege getPrivilege() {
        return privilege;
    }

    public PrivilegeSet getSet() {
        return set;
    }
}
