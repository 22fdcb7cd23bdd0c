/*
 * Adds a fixed integer key to the child care fields and resolves one object against another.
 * override builds a new ChildCareDTO whose key comes from the overriding object. For each of the
 * three pairs, the overriding object's flag decides whether its value or this object's value goes
 * into the result. equals adds the key to the inherited comparison, while compareTo orders by name
 * only.
 */
package com.dorviren.clublead.server.booking.activity;

public class ChildCareDTO extends ChildCareCreateDTO implements IBaseActivityDTO<ChildCareDTO> {
    private static final long serialVersionUID = 1L;
    /**
     * final and set only in the constructor, so the key cannot change after construction.
     */
    private final int key;

    public ChildCareDTO(int key) {
        super();
        this.key = key;
    }

    /**
     * @see ActivityTemplateDTO#getKey()
     */
    @Override
    public int getKey() {
        return key;
    }

    @Override
    public ChildCareDTO override(ChildCareDTO overriding) {
        // Neither this object nor the overriding one is modified; a fresh object is built.
        // setFields is called before the three pairs are resolved.
        ChildCareDTO resolved = new ChildCareDTO(overriding.getKey());
        setFields(resolved, overriding);
        resolved.setOverrideCreationAccessGroup(overriding.getOverrideCreationAccessGroup());
        // Example: this object has key 5; if the overriding flag is false and its key is 9, the
        // result gets 5 and flag false. If the flag is true, the result gets 9, and a null
        // overriding key would win the same way.
        resolved.setCreationAccessGroupKey(overriding.getOverrideCreationAccessGroup() ? overriding.getCreationAccessGroupKey() : getCreationAccessGroupKey());
        resolved.setOverrideStaffAvailabilityActivity(overriding.getOverrideStaffAvailabilityActivity());
        resolved.setStaffAvailabilityActivityKey(
                overriding.getOverrideStaffAvailabilityActivity() ? overriding.getStaffAvailabilityActivityKey() : getStaffAvailabilityActivityKey());
        resolved.setOverrideDurationList(overriding.getOverrideDurationList());
        resolved.setDurationList(overriding.getOverrideDurationList() ? overriding.getDurationList() : getDurationList());
        return resolved;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        ChildCareDTO other = (ChildCareDTO) obj;
        // Two objects with identical inherited fields but different keys are unequal.
        if (key != other.key) {
            return false;
        }
        return true;
    }

    @Override
    public int compareTo(ChildCareDTO o) {
        // Compares names only, so two objects with the same name compare as 0 even when equals
        // returns false because their keys differ.
        return getName().compareTo(o.getName());
    }
}
