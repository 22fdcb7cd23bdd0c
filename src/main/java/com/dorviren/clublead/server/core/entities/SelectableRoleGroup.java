/*
 * Maps SELECTABLE_ROLE_GROUPS, where each row pairs a group purpose id with a role id, both held
 * in an embedded SelectableRoleGroupPK. A named query returns the role ids for one group purpose.
 * Every id accessor and setter delegates to pk, so pk must be set first, through the two-argument
 * constructor or setPK.
 */
package com.dorviren.clublead.server.core.entities;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@Table(name = "SELECTABLE_ROLE_GROUPS")
@NamedQueries({ @NamedQuery(name = SelectableRoleGroup.QUERY_GET_ROLES_BY_GROUP_PURPOSE, query = "SELECT roleId FROM SelectableRoleGroup WHERE groupPurposeId = :groupPurposeId") })
public class SelectableRoleGroup {

    public static final String QUERY_GET_ROLES_BY_GROUP_PURPOSE = "findRolesByGroupPurpose";

    private SelectableRoleGroupPK pk;

    // The embedded id writes both columns. The getters below map the same columns with insertable
    // and updatable false, so each column is written only once.
    @EmbeddedId
    @AttributeOverrides({ @AttributeOverride(name = "groupPurposeId", column = @Column(name = "GROUP_PURPOSE_ID")),
            @AttributeOverride(name = "roleId", column = @Column(name = "ROLE_ID")) })
    public SelectableRoleGroupPK getPK() {
        return pk;
    }

    public void setPK(SelectableRoleGroupPK pk) {
        this.pk = pk;
    }

    // Leaves pk null, so getGroupPurposeId, getRoleId and both id setters throw
    // NullPointerException until setPK is called.
    public SelectableRoleGroup() {
    }

    public SelectableRoleGroup(int groupPurposeId, int roleId) {
        pk = new SelectableRoleGroupPK(groupPurposeId, roleId);
    }

    @Column(name = "GROUP_PURPOSE_ID", insertable = false, updatable = false)
    public int getGroupPurposeId() {
        return pk.getGroupPurposeId();
    }

    @Column(name = "ROLE_ID", insertable = false, updatable = false)
    public int getRoleId() {
        return pk.getRoleId();
    }

    public void setGroupPurposeId(final int groupPurposeId) {
        pk.setGroupPurposeId(groupPurposeId);
    }

    public void setRoleId(final int roleId) {
        pk.setRoleId(roleId);
    }
}
