/*
 * Carries the resource-maintenance values of an activity update on top of the shared update
 * fields. Every field is a wrapper or object type, so each may be left null. equals and hashCode
 * both combine the parent's result with the same five fields.
 */
package com.dorviren.clublead.server.booking.activity;

import dk.talnotia.eclub.time.DurationList;

import java.util.Objects;

public class ResourceMaintenanceUpdateDTO extends BaseActivityUpdateDTO {
    private static final long serialVersionUID = 1L;
    private DurationList durationList;
    /**
     * No check here keeps minimumStaffs at or below maximumStaffs; either may be set or left null
     * on its own.
     */
    private Integer maximumStaffs;
    private Integer minimumStaffs;
    private Boolean allowRecurringBookings;
    private Integer staffGroupKey;

    public DurationList getDurationList() {
        return durationList;
    }

    public void setDurationList(DurationList durationList) {
        this.durationList = durationList;
    }

    public Integer getMaximumStaffs() {
        return maximumStaffs;
    }

    public Integer getMinimumStaffs() {
        return minimumStaffs;
    }

    public void setMaximumStaffs(Integer maximumStaffs) {
        this.maximumStaffs = maximumStaffs;
    }

    public void setMinimumStaffs(Integer minimumStaffs) {
        this.minimumStaffs = minimumStaffs;
    }

    public Boolean getAllowRecurringBookings() {
        return allowRecurringBookings;
    }

    public void setAllowRecurringBookings(Boolean allowRecurringBookings) {
        this.allowRecurringBookings = allowRecurringBookings;
    }

    public Integer getStaffGroupKey() {
        return staffGroupKey;
    }

    public void setStaffGroupKey(Integer staffGroupKey) {
        this.staffGroupKey = staffGroupKey;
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
        // getClass is used rather than instanceof, so a subclass instance never equals a plain
        // update DTO.
        if (getClass() != o.getClass()) {
            return false;
        }
        ResourceMaintenanceUpdateDTO other = (ResourceMaintenanceUpdateDTO) o;
        // Objects.equals treats two nulls as equal, so a field left unset on both sides matches;
        // for example, minimumStaffs 2 against null makes the whole comparison false.
        if (!Objects.equals(durationList, other.durationList)) {
            return false;
        }
        if (!Objects.equals(maximumStaffs, other.maximumStaffs)) {
            return false;
        }

        if (!Objects.equals(minimumStaffs, other.minimumStaffs)) {
            return false;
        }
        if (!Objects.equals(allowRecurringBookings, other.allowRecurringBookings)) {
            return false;
        }
        if (!Objects.equals(staffGroupKey, other.staffGroupKey)) {
            return false;
        }

        return true;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // The fields are listed in a different order from equals, which does not affect the hash
        // contract because the same five fields feed both.
        return Objects.hash(super.hashCode(), durationList, allowRecurringBookings, staffGroupKey, minimumStaffs, maximumStaffs);
    }
}
