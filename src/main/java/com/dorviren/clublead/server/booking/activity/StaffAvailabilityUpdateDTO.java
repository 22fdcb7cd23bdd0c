/*
 * Carries the staff-availability values of an activity update over the shared update fields, with
 * the same seven fields as the create variant. Three settings pair a primitive override flag with
 * a nullable Integer. equals compares the parent fields first and then every field declared here.
 */
package com.dorviren.clublead.server.booking.activity;

import java.util.Objects;

public class StaffAvailabilityUpdateDTO extends BaseActivityUpdateDTO {
    /**
     * This field is nullable, unlike the three override flags, which are primitives and read as
     * false unless set.
     */
    private Boolean requiresPlanning;
    private boolean overrideStaffGroup;
    private Integer staffGroupKey;
    private boolean overrideMaximumSubStaffUsages;
    /**
     * No check ties this value to its flag; it can be set while overrideMaximumSubStaffUsages is
     * false, and the reverse.
     */
    private Integer maximumSubStaffUsages;
    private boolean overrideSubStaffUsageInterval;
    /**
     * Any Integer is accepted, including null, zero or a negative number; no range is enforced
     * here.
     */
    private Integer subStaffUsageInterval;

    public Boolean getRequiresPlanning() {
        return requiresPlanning;
    }

    public void setRequiresPlanning(Boolean requiresPlanning) {
        this.requiresPlanning = requiresPlanning;
    }

    public boolean getOverrideStaffGroup() {
        return overrideStaffGroup;
    }

    public void setOverrideStaffGroup(boolean overrideStaffGroup) {
        this.overrideStaffGroup = overrideStaffGroup;
    }

    public Integer getStaffGroupKey() {
        return staffGroupKey;
    }

    public void setStaffGroupKey(Integer staffGroupKey) {
        this.staffGroupKey = staffGroupKey;
    }

    public boolean getOverrideMaximumSubStaffUsages() {
        return overrideMaximumSubStaffUsages;
    }

    public void setOverrideMaximumSubStaffUsages(boolean overrideMaximumSubStaffUsages) {
        this.overrideMaximumSubStaffUsages = overrideMaximumSubStaffUsages;
    }

    /**
     * The maximum number of times this staff availability can be used
     * as a substitution for the same staff
     */
    public Integer getMaximumSubStaffUsages() {
        return maximumSubStaffUsages;
    }

    public void setMaximumSubStaffUsages(Integer maximumSubStaffUsages) {
        this.maximumSubStaffUsages = maximumSubStaffUsages;
    }

    public boolean getOverrideSubStaffUsageInterval() {
        return overrideSubStaffUsageInterval;
    }

    public void setOverrideSubStaffUsageInterval(boolean overrideSubStaffUsageInterval) {
        this.overrideSubStaffUsageInterval = overrideSubStaffUsageInterval;
    }

    public Integer getSubStaffUsageInterval() {
        return subStaffUsageInterval;
    }

    public void setSubStaffUsageInterval(Integer subStaffUsageInterval) {
        this.subStaffUsageInterval = subStaffUsageInterval;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The parent comparison decides first, so a mismatch in the shared update fields returns
        // false before any field here is read.
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            // This requires an exact class match, so a subclass instance is never equal to this
            // type, even with matching values.
            return false;
        }
        StaffAvailabilityUpdateDTO other = (StaffAvailabilityUpdateDTO) obj;

        if (!Objects.equals(requiresPlanning, other.requiresPlanning)) {
            return false;
        }
        // Flags compare by value; for example, with both flags false, staffGroupKey 3 against 4
        // still fails at the next check.
        if (overrideStaffGroup != other.overrideStaffGroup) {
            return false;
        }
        if (!Objects.equals(staffGroupKey, other.staffGroupKey)) {
            return false;
        }
        if (overrideMaximumSubStaffUsages != other.overrideMaximumSubStaffUsages) {
            return false;
        }
        if (!Objects.equals(maximumSubStaffUsages, other.maximumSubStaffUsages)) {
            return false;
        }
        if (overrideSubStaffUsageInterval != other.overrideSubStaffUsageInterval) {
            return false;
        }
        if (!Objects.equals(subStaffUsageInterval, other.subStaffUsageInterval)) {
            return false;
        }
        return true;
    }

}
