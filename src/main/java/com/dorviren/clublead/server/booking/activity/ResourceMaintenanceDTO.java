/*
 * Adds a fixed integer key to the maintenance create fields so a stored maintenance activity can
 * be merged, compared and hashed. equals and hashCode fold the parent's result in with the key,
 * and ordering uses the name alone.
 */
package com.dorviren.clublead.server.booking.activity;

import java.util.Objects;

public class ResourceMaintenanceDTO extends ResourceMaintenanceCreateDTO implements IBaseActivityDTO<ResourceMaintenanceDTO> {
    private static final long serialVersionUID = 1L;
    /**
     * Fixed at construction and has no setter, so a different key needs a new instance.
     */
    private final int key;

    public ResourceMaintenanceDTO(int key) {
        this.key = key;
    }

    @Override
    public int getKey() {
        return key;
    }

    @Override
    public ResourceMaintenanceDTO override(ResourceMaintenanceDTO overriding) {
        // The result takes the overriding key and is handed, with overriding, to setFields; the
        // five maintenance fields set below are then read from this instance, not from overriding.
        ResourceMaintenanceDTO resolved = new ResourceMaintenanceDTO(overriding.getKey());
        setFields(resolved, overriding);
        resolved.setDurationList(getDurationList());
        resolved.setAllowRecurringBookings(getAllowRecurringBookings());
        resolved.setStaffGroupKey(getStaffGroupKey());
        resolved.setMinimumStaffs(getMinimumStaffs());
        resolved.setMaximumStaffs(getMaximumStaffs());
        return resolved;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!super.equals(o)) {
            return false;
        }
        if (getClass() != o.getClass()) {
            return false;
        }
        ResourceMaintenanceDTO other = (ResourceMaintenanceDTO) o;
        if (key != other.key) {
            return false;
        }
        return true;
    }

    /* (non-Javadoc)
     * @see java.lang.Comparable#compareTo(java.lang.Object)
     */
    @Override
    public int compareTo(ResourceMaintenanceDTO o) {
        // Two instances with equal names compare as 0 even when their keys differ.
        return getName().compareTo(o.getName());
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), key);
    }
}
