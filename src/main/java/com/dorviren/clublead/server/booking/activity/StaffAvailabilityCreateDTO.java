/*
 * Holds the staff-availability settings for creating an activity on top of the shared create
 * fields. Three of the settings come as pairs of a primitive override flag and a nullable Integer
 * value. StaffAvailabilityDTO.override reads each flag to decide whether the paired value replaces
 * the base one. equals checks the parent fields and then all seven fields declared here.
 */
package com.dorviren.clublead.server.booking.activity;

import java.io.Serializable;
import java.util.Objects;

public class StaffAvailabilityCreateDTO extends BaseActivityCreateDTO implements Serializable {
    /**
     * This is a Boolean wrapper, so it can be null; StaffAvailabilityDTO.override treats a null
     * here as no value and keeps the base setting.
     */
    private Boolean requiresPlanning;
    /**
     * Primitive flags default to false, so a freshly built DTO overrides none of the paired values
     * until a setter turns them on.
     */
    private boolean overrideStaffGroup;
    private Integer staffGroupKey;
    private boolean overrideMaximumSubStaffUsages;
    /**
     * The value is kept even while its override flag is false, and equals still compares it, so
     * two DTOs that differ only in an unused value are not equal.
     */
    private Integer maximumSubStaffUsages;
    private boolean overrideSubStaffUsageInterval;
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
        if (!super.equals(obj)) {
            return false;
        }
        // getClass is used rather than instanceof, so a StaffAvailabilityDTO never equals a plain
        // create DTO, even with identical fields.
        if (getClass() != obj.getClass()) {
            return false;
        }
        StaffAvailabilityCreateDTO other = (StaffAvailabilityCreateDTO) obj;

        if (!Objects.equals(requiresPlanning, other.requiresPlanning)) {
            return false;
        }
        // Primitive flags are compared with != while the nullable fields go through
        // Objects.equals, which counts two nulls as equal.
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
