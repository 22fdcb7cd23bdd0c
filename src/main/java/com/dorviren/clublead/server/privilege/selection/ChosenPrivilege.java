package com.dorviren.clublead.server.privilege.selection;

import com.google.common.base.MoreObjects;

import java.io.Serializable;
import java.util.Objects;

/**
 * A privilege to use, chosen by the client.
 *
 */
public final class ChosenPrivilege implements Serializable {

    /**
     * Both values are ids: the privilege id and the grant id, matched against resolved privileges
     * by ChosenPrivilegeSelector.
     */
    private final int privilege;
    private final int grant;

    public ChosenPrivilege(int privilege, int grant) {
        this.privilege = privilege;
        this.grant = grant;
    }

    /**
     * Gets the chosen type of privilege.
     *
     * @return
     */
    public int getPrivilege() {
        return privilege;
    }

    /**
     * Gets the grant that should be used for the chosen privilege.
     *
     * @return
     */
    public int getGrant() {
        return grant;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this).add("privilege", privilege).add("grant", grant).toString();
    }

    @Override
    public int hashCode() {
        return Objects.hash(privilege, grant);
    }

    /**
     * Two choices are equal only when both the privilege and the grant ids match; hashCode uses
     * the same pair.
     */
    @Override
    public boolean equals(Object object) {
        if (object instanceof ChosenPrivilege) {
            ChosenPrivilege that = (ChosenPrivilege) object;
            return Objects.equals(privilege, that.privilege) && Objects.equals(grant, that.grant);
        } else {
            return false;
        }
    }
}
