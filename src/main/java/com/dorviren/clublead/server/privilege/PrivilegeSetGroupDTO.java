/*
 * Transfer object for one node of a privilege set group structure, identified by an immutable key
 * and carrying the fields it inherits from the create DTO. The override method merges this node
 * with an overriding node, and ordering is by name.
 */
package com.dorviren.clublead.server.privilege;

import com.dorviren.clublead.server.base.IScopeStructureDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PrivilegeSetGroupDTO extends PrivilegeSetGroupCreateDTO implements IScopeStructureDTO<PrivilegeSetGroupDTO> {

    private static final Logger log = LoggerFactory.getLogger(PrivilegeSetGroupDTO.class);

    private final int key;

    public PrivilegeSetGroupDTO(final int key) {
        this.key = key;
    }

    @Override
    public int getKey() {
        return key;
    }

    /**
     * @return the key of the top node of the structure this node belongs to
     */
    public int getRootKey() {
        // A node without a top node id is a top node itself, so its own key is the root. For
        // example, key 7 with topNodeID null gives 7, and with topNodeID 3 gives 3.
        return getTopNodeID() != null ? getTopNodeID() : key;
    }

    @Override
    public PrivilegeSetGroupDTO override(final PrivilegeSetGroupDTO overriding) {

        // The merged result takes the key of the overriding node, not of this one.
        final PrivilegeSetGroupDTO resolved = new PrivilegeSetGroupDTO(overriding.getKey());

        setFields(resolved, overriding);

        resolved.setOverrideRoleKey(overriding.getOverrideRoleKey());
        // The role key and role name come from the overriding node only when its override flag is
        // set; otherwise this node's role is kept.
        resolved.setRoleKey(overriding.getOverrideRoleKey() ? overriding.getRoleKey() : this.getRoleKey());
        resolved.setRoleName(overriding.getOverrideRoleKey() ? overriding.getRoleName() : this.getRoleName());

        return resolved;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        // Inherited fields are compared first, then the key.
        if (!super.equals(obj)) {
            return false;
        }
        if (!(obj instanceof PrivilegeSetGroupDTO)) {
            return false;
        }
        final PrivilegeSetGroupDTO other = (PrivilegeSetGroupDTO) obj;
        if (key != other.key) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "[PrivilegeSetGroupDTO: key=" + getKey()
                        + " topNodeID=" + getTopNodeID()
                        + " scope=" + getScope()
                        + " name=" + getName()
                        + " role=" + getRoleKey()
                        + " roleName=" + getRoleName()
                        + "]";
    }

    @Override
    public int compareTo(PrivilegeSetGroupDTO o) {
        // Sorting is by name only, so two groups with the same name compare as 0 even when equals
        // is false.
        return getName().compareTo(o.getName());
    }

}
