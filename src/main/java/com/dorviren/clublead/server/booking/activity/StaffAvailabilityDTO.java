/*
 * Adds a fixed integer key to the staff-availability create settings and resolves one record
 * against another through override. Equality adds the key to the parent's checks, while ordering
 * looks at the name only.
 */
package com.dorviren.clublead.server.booking.activity;

public class StaffAvailabilityDTO extends StaffAvailabilityCreateDTO implements IBaseActivityDTO<StaffAvailabilityDTO> {
    private static final long serialVersionUID = 1L;
    private final int key;

    public StaffAvailabilityDTO(int key) {
        this.key = key;
    }

    @Override
    public int getKey() {
        return key;
    }

    @Override
    public StaffAvailabilityDTO override(StaffAvailabilityDTO overriding) {
        // The result keeps the overriding key and override flags. Each paired value comes from
        // overriding only when its flag is set there, otherwise from this instance. For example,
        // if this has staffGroupKey 5 and overriding has 9 with overrideStaffGroup false, the
        // result holds 5. With the flag true it holds overriding's value, null included.
        StaffAvailabilityDTO resolved = new StaffAvailabilityDTO(overriding.getKey());
        setFields(resolved, overriding);
        // requiresPlanning has no flag: a null in overriding falls back to this instance's value.
        resolved
                .setRequiresPlanning(overriding.getRequiresPlanning() != null ? overriding.getRequiresPlanning() : this.getRequiresPlanning());
        resolved.setOverrideStaffGroup(overriding.getOverrideStaffGroup());
        resolved.setStaffGroupKey(overriding.getOverrideStaffGroup() ? overriding.getStaffGroupKey() : this.getStaffGroupKey());
        resolved.setOverrideMaximumSubStaffUsages(overriding.getOverrideMaximumSubStaffUsages());
        resolved.setMaximumSubStaffUsages(
                overriding.getOverrideMaximumSubStaffUsages() ? overriding.getMaximumSubStaffUsages() : this.getMaximumSubStaffUsages());
        resolved.setOverrideSubStaffUsageInterval(overriding.getOverrideSubStaffUsageInterval());
        resolved.setSubStaffUsageInterval(
                overriding.getOverrideSubStaffUsageInterval() ? overriding.getSubStaffUsageInterval() : this.getSubStaffUsageInterval());
        return resolved;
    }

    /* (non-Javadoc)
     * @see com.dorviren.clublead.server.booking.activity.StaffAvailabilityCreateDTO#equals(java.lang.Object)
     */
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
        StaffAvailabilityDTO other = (StaffAvailabilityDTO) obj;

        if (key != other.key) {
            return false;
        }
        return true;
    }

    /* (non-Javadoc)
     * @see java.lang.Comparable#compareTo(java.lang.Object)
     */
    @Override
    public int compareTo(StaffAvailabilityDTO o) {
        return getName().compareTo(o.getName());
    }

}
