/*
 * Mutable data holder that adds a boolean override flag and a role key to the inherited scope
 * structure update data, each with a plain getter and setter.
 */
package com.dorviren.clublead.server.privilege;

import com.dorviren.clublead.server.base.ScopeStructureUpdateDTO;

public class PrivilegeSetGroupUpdateDTO extends ScopeStructureUpdateDTO {
    private boolean overrideRoleKey;

    /**
     * Boxed Integer, so unlike the flag it can hold null.
     */
    private Integer roleKey;

    public boolean getOverrideRoleKey() {
        return overrideRoleKey;
    }

    public void setOverrideRoleKey(boolean overrideRoleKey) {
        this.overrideRoleKey = overrideRoleKey;
    }

    public Integer getRoleKey() {
        return roleKey;
    }

    public void setRoleKey(Integer roleKey) {
        this.roleKey = roleKey;
    }
}
