package com.dorviren.clublead.server.privilege;

/**
 * Container/wrapper class for a privilege and whether the logged-in user is allowed to edit the associated privilege set
 */
public class PrivilegeTreeContainer {

    private final Privilege privilege;
    /**
     * Decided by whoever builds the container. This class only carries the flag and checks
     * nothing.
     */
    private final boolean editPrivilegeAllowed;

    public PrivilegeTreeContainer(Privilege privilege, boolean editPrivilegeAllowed) {
        this.privilege = privilege;
        this.editPrivilegeAllowed = editPrivilegeAllowed;
    }

    public Privilege getPrivilege() {
        return privilege;
    }

    public boolean isEditPrivilegeAllowed() {
        return editPrivilegeAllowed;
    }
}
