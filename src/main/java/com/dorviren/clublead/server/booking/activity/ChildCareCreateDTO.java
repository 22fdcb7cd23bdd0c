/*
 * Holds the create-time values for a child care activity beyond those of BaseActivityCreateDTO, as
 * three pairs of an override flag and a value: creation access group, staff availability activity
 * and duration list. Flags and values are stored independently here. ChildCareDTO.override reads
 * each flag to choose between a base value and an overriding value. equals compares the superclass
 * state first, then requires the exact same runtime class, then compares each pair.
 */
package com.dorviren.clublead.server.booking.activity;

import dk.talnotia.eclub.time.DurationList;

import java.io.Serializable;
import java.util.Objects;

public class ChildCareCreateDTO extends BaseActivityCreateDTO implements Serializable {

    /**
     * When false, ChildCareDTO.override ignores the overriding object's creationAccessGroupKey and
     * keeps the base object's key.
     */
    private boolean overrideCreationAccessGroup;
    /**
     * Nullable; it stays null until set, and null is a legal value even when the flag is true.
     */
    private Integer creationAccessGroupKey;
    /**
     * When false, ChildCareDTO.override keeps the base object's staffAvailabilityActivityKey.
     */
    private boolean overrideStaffAvailabilityActivity;
    private Integer staffAvailabilityActivityKey;
    /**
     * When false, ChildCareDTO.override keeps the base object's durationList.
     */
    private boolean overrideDurationList;
    private DurationList durationList;

    /**
     * @see ActivityTemplateDTO#getOverrideCreationAccessGroup()
     */
    public boolean getOverrideCreationAccessGroup() {
        return overrideCreationAccessGroup;
    }

    /**
     * @see ActivityTemplateDTO#setOverrideCreationAccessGroup(boolean)
     */
    public void setOverrideCreationAccessGroup(boolean overrideCreationAccessGroup) {
        this.overrideCreationAccessGroup = overrideCreationAccessGroup;
    }

    /**
     * @see ActivityTemplateDTO#getCreationAccessGroupKey()
     */
    public Integer getCreationAccessGroupKey() {
        return creationAccessGroupKey;
    }

    /**
     * @see ActivityTemplateDTO#setCreationAccessGroupKey(Integer)
     */
    public void setCreationAccessGroupKey(Integer creationAccessGroupKey) {
        this.creationAccessGroupKey = creationAccessGroupKey;
    }

    /**
     * @see ActivityTemplateDTO#getOverrideStaffAvailabilityActivity()
     */
    public boolean getOverrideStaffAvailabilityActivity() {
        return overrideStaffAvailabilityActivity;
    }

    /**
     * @see ActivityTemplateDTO#setOverrideStaffAvailabilityActivity(boolean)
     */
    public void setOverrideStaffAvailabilityActivity(boolean overrideStaffAvailabilityActivity) {
        this.overrideStaffAvailabilityActivity = overrideStaffAvailabilityActivity;
    }

    /**
     * @see ActivityTemplateDTO#getStaffAvailabilityActivityKey()
     */
    public Integer getStaffAvailabilityActivityKey() {
        return staffAvailabilityActivityKey;
    }

    /**
     * @see ActivityTemplateDTO#setStaffAvailabilityActivityKey(Integer)
     */
    public void setStaffAvailabilityActivityKey(Integer staffAvailabilityActivityKey) {
        this.staffAvailabilityActivityKey = staffAvailabilityActivityKey;
    }

    /**
     * @see ActivityTemplateDTO#getOverrideDurationList()
     */
    public boolean getOverrideDurationList() {
        return overrideDurationList;
    }

    /**
     * @see ActivityTemplateDTO#setOverrideDurationList(boolean)
     */
    public void setOverrideDurationList(boolean overrideDurationList) {
        this.overrideDurationList = overrideDurationList;
    }

    /**
     * @see ActivityTemplateDTO#getDurationList()
     */
    public DurationList getDurationList() {
        return durationList;
    }

    /**
     * @see ActivityTemplateDTO#setDurationList(DurationList)
     */
    public void setDurationList(DurationList durationList) {
        this.durationList = durationList;
    }

    @Override
    public boolean equals(Object o) {
        // Identity shortcut, which skips all field comparisons for the same instance.
        if (this == o) {
            return true;
        }
        if (!super.equals(o)) {
            return false;
        }
        // Exact class match, so a ChildCareDTO never equals a ChildCareCreateDTO, even with
        // identical values.
        if (getClass() != o.getClass()) {
            return false;
        }
        ChildCareCreateDTO other = (ChildCareCreateDTO) o;

        // Flags are primitives and compared with !=. The keys and the duration list use
        // Objects.equals, so two nulls count as equal.
        if (overrideCreationAccessGroup != other.overrideCreationAccessGroup) {
            return false;
        }

        if (!Objects.equals(creationAccessGroupKey, other.creationAccessGroupKey)) {
            return false;
        }

        if (overrideStaffAvailabilityActivity != other.overrideStaffAvailabilityActivity) {
            return false;
        }

        if (!Objects.equals(staffAvailabilityActivityKey, other.staffAvailabilityActivityKey)) {
            return false;
        }

        if (overrideDurationList != other.overrideDurationList) {
            return false;
        }

        if (!Objects.equals(durationList, other.durationList)) {
            return false;
        }

        return true;
    }
}
