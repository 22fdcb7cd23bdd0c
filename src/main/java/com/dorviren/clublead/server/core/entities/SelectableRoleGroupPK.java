/*
 * Embeddable composite key made of a group purpose id and a role id, compared by value. equals and
 * hashCode use the same two fields, so equal keys hash alike in hash-based collections and in
 * persistence context lookups.
 */
package com.dorviren.clublead.server.core.entities;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class SelectableRoleGroupPK implements Serializable {

    @Column(name = "GROUP_PURPOSE_ID")
    private int groupPurposeId;

    @Column(name = "ROLE_ID")
    private int roleId;

    /**
     * No-argument constructor for the persistence provider; both fields start at 0.
     */
    public SelectableRoleGroupPK() {
    }

    public SelectableRoleGroupPK(final int groupPurposeId, final int roleId) {
        Preconditions.checkNotNull(groupPurposeId);
        Preconditions.checkNotNull(roleId);

        this.groupPurposeId = groupPurposeId;
        this.roleId = roleId;
    }

    public int getGroupPurposeId() {
        return groupPurposeId;
    }

    /**
     * Changing a field changes this key's hash and equality, so do not call a setter while the
     * instance is in a hash set or serves as an attached entity's id.
     */
    public void setGroupPurposeId(final int groupPurposeId) {
        this.groupPurposeId = groupPurposeId;
    }

    public int getRoleId() {
        return roleId;
    }

    public void setRoleId(final int roleId) {
        this.roleId = roleId;
    }

    @Override
    public int hashCode() {
        // Order matters here: Objects.hash(1,2) is 31*(31*1+1)+2 = 994, while (2,1) gives 1024.
        return Objects.hash(groupPurposeId, roleId);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }

        // instanceof is false for null, so null returns false without a separate check.
        if (!(obj instanceof SelectableRoleGroupPK)) {
            return false;
        }

        final SelectableRoleGroupPK other = (SelectableRoleGroupPK) obj;
        return Objects.equals(groupPurposeId, other.groupPurposeId) && Objects.equals(roleId, other.roleId);
    }

    @Override
    public String toString() {
        // Passing the class gives output such as SelectableRoleGroupPK{groupPurposeId=1,
        // roleId=2}.
        return MoreObjects.toStringHelper(getClass())
                .add("groupPurposeId", groupPurposeId)
                .add("roleId", roleId)
                .toString();
    }
}
