/*
 * Holds the update-time values for a child care activity on top of BaseActivityUpdateDTO, using
 * the same three pairs of override flag and value as the create DTO: creation access group, staff
 * availability activity and duration list. Accessors only store and return, and no flag is checked
 * against its value. equals compares the superclass state, then requires the exact same runtime
 * class, then compares each flag and value, with null values counting as equal to each other.
 */
package com.dorviren.clublead.server.booking.activity;

import dk.talnotia.eclub.time.DurationList;

import java.util.Objects;

public class ChildCareUpdateDTO extends BaseActivityUpdateDTO {

    /**
     * Override flag for creationAccessGroupKey; it defaults to false and is not tied to the key.
     */
    private boolean overrideCreationAccessGroup;
    /**
     * Nullable boxed key that stays null until set.
     */
    private Integer creationAccessGroupKey;
    /**
     * Override flag for staffAvailabilityActivityKey, which defaults to null.
     */
    private boolean overrideStaffAvailabilityActivity;
    private Integer staffAvailabilityActivityKey;
    /**
     * Override flag for durationList, which defaults to null.
     */
    private boolean overrideDurationList;
    private DurationList durationList;

    /**
     * See {@link ActivityTemplateDTO#getOverrideCreationAccessGroup()}.
     */
    public boolean getOverrideCreationAccessGroup() {
        return overrideCreationAccessGroup;
    }

    public void setOverrideCreationAccessGroup(boolean overrideCreationAccessGroup) {
        this.overrideCreationAccessGroup = overrideCreationAccessGroup;
    }

    /**
     * See {@link ActivityTemplateDTO#getCreationAccessGroupKey()}.
     */
    public Integer getCreationAccessGroupKey() {
        return creationAccessGroupKey;
    }

    public void setCreationAccessGroupKey(Integer creationAccessGroupKey) {
        this.creationAccessGroupKey = creationAccessGroupKey;
    }

    /**
     * See {@link ActivityTemplateDTO#getOverrideStaffAvailabilityActivity()}.
     */
    public boolean getOverrideStaffAvailabilityActivity() {
        return overrideStaffAvailabilityActivity;
    }

    public void setOverrideStaffAvailabilityActivity(boolean overrideStaffAvailabilityActivity) {
        this.overrideStaffAvailabilityActivity = overrideStaffAvailabilityActivity;
    }

    /**
     * See {@link ActivityTemplateDTO#getStaffAvailabilityActivityKey()}.
     */
    public Integer getStaffAvailabilityActivityKey() {
        return staffAvailabilityActivityKey;
    }

    public void setStaffAvailabilityActivityKey(Integer staffAvailabilityActivityKey) {
        this.staffAvailabilityActivityKey = staffAvailabilityActivityKey;
    }

    /**
     * See {@link ActivityTemplateDTO#getOverrideDurationList()}.
     */
    public boolean getOverrideDurationList() {
        return overrideDurationList;
    }

    public void setOverrideDurationList(boolean overrideDurationList) {
        this.overrideDurationList = overrideDurationList;
    }

    /**
     * See {@link ActivityTemplateDTO#getDurationList()}.
     */
    public DurationList getDurationList() {
        return durationList;
    }

    public void setDurationList(DurationList durationList) {
        this.durationList = durationList;
    }

    @Override
    public boolean equals(Object o) {
        // Identity shortcut before any field comparison.
        if (this == o) {
            return true;
        }
        // Inherited fields decide first; a mismatch there ends the comparison.
        if (!super.equals(o)) {
            return false;
        }
        // Exact runtime class match, so a subclass instance never equals a plain
        // ChildCareUpdateDTO.
        if (getClass() != o.getClass()) {
            return false;
        }
        ChildCareUpdateDTO other = (ChildCareUpdateDTO) o;

        // Flags compared as primitives; the key and list comparisons below use Objects.equals so
        // null matches null.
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
