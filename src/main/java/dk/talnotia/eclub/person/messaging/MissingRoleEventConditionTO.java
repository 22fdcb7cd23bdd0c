/*
 * Event condition of type MISSING_ROLE that carries one required role; equality and hashing
 * combine the superclass state with that role.
 */
package dk.talnotia.eclub.person.messaging;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.person.RoleDTO;

import java.util.Objects;

public class MissingRoleEventConditionTO extends EventConditionTO {
    private final RoleDTO role;

    public MissingRoleEventConditionTO(RoleDTO role) {
        super();
        // checkNotNull throws NullPointerException at construction for a null role, so getRole
        // never returns null.
        this.role = Preconditions.checkNotNull(role);
    }

    @Override
    public EventConditionType getType() {
        return EventConditionType.MISSING_ROLE;
    }

    public RoleDTO getRole() {
        return role;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this).add("super", super.toString()).add("role", role).toString();
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), role);
    }

    @Override
    public boolean equals(Object object) {
        // Returns false for null or any other class; otherwise both the superclass equality and
        // the role must match.
        if (object instanceof MissingRoleEventConditionTO) {
            if (!super.equals(object)) {
                return false;
            }
            MissingRoleEventConditionTO that = (MissingRoleEventConditionTO) object;
            return Objects.equals(role, that.role);
        }
        return false;
    }
}
