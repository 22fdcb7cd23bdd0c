/*
 * Keyed form of the group create DTO: it adds an int key that takes part in equals, merges two
 * DTOs through override, and orders groups by name.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.server.base.IScopeStructureDTO;

public class ToDoGroupDTO extends ToDoGroupCreateDTO implements IScopeStructureDTO<ToDoGroupDTO> {
    private static final long serialVersionUID = -159746544684L;

    private int key;

    public ToDoGroupDTO(int key) {
        this.key = key;
    }

    @Override
    public int getKey() {
        return key;
    }

    @Override
    public ToDoGroupDTO override(ToDoGroupDTO overriding) {
        // The result takes the key and the common fields from overriding. Comments fall back to
        // this object's comments when overriding has none. The external id always comes from this
        // object, never from overriding.
        ToDoGroupDTO resolved = new ToDoGroupDTO(overriding.getKey());
        setFields(resolved, overriding);
        resolved.setComments(overriding.getComments() == null ? getComments() : overriding.getComments());
        resolved.setExternalId(getExternalId());
        return resolved;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        // The superclass comparison runs first, so two DTOs with equal keys but different
        // inherited fields are unequal.
        if (!super.equals(obj)) {
            return false;
        }
        /* getClass not the same as instanceof when equals is overridden */
        if (!(obj instanceof ToDoGroupDTO))
            return false;

        ToDoGroupDTO other = (ToDoGroupDTO) obj;
        if (key != other.key)
            return false;

        return true;
    }

    @Override
    public String toString() {
        return "[ToDoGroupDTO: key=" + getKey() + " topNodeID=" + getTopNodeID() + " scope=" + getScope() + " name="
                + getName() + " comment=" + getComments() + "]";
    }

    @Override
    public int compareTo(ToDoGroupDTO o) {
        // Orders by name alone, so groups with different keys but the same name compare as 0.
        return getName().compareTo(o.getName());
    }
}
