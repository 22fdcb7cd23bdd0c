/*
 * Holds the settings for creating a resource maintenance activity, on top of
 * BaseActivityCreateDTO: a duration list, a recurring-bookings setting, a staff group key and a
 * minimum and maximum staff count. Unlike the resource booking DTOs it has no override flags. It
 * defines hashCode alongside equals, and both use the inherited state plus the five fields
 * declared here.
 */
package com.dorviren.clublead.server.booking.activity;

import dk.talnotia.eclub.time.DurationList;

import java.io.Serializable;
import java.util.Objects;

public class ResourceMaintenanceCreateDTO extends BaseActivityCreateDTO implements Serializable {
    private DurationList durationList;
    /**
     * Boxed, so null stays apart from false and equals only matches it with another null.
     */
    private Boolean allowRecurringBookings;
    private Integer staffGroupKey;
    /**
     * Primitive ints default to 0, and the setters store any value as given.
     */
    private int minimumStaffs;
    private int maximumStaffs;

    public DurationList getDurationList() {
        return durationList;
    }

    public void setDurationList(DurationList durationList) {
        this.durationList = durationList;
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

    public int getMinimumStaffs() {
        return minimumStaffs;
    }

    public void setMinimumStaffs(int minimumStaffs) {
        this.minimumStaffs = minimumStaffs;
    }

    public int getMaximumStaffs() {
        return maximumStaffs;
    }

    public void setMaximumStaffs(int maximumStaffs) {
        this.maximumStaffs = maximumStaffs;
    }

    /**
     * Equality needs matching inherited state, the same runtime class and all five local fields
     * equal; nullable fields go through Objects.equals, so two nulls match.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!super.equals(obj))
            return false;
        if (getClass() != obj.getClass())
            return false;
        ResourceMaintenanceCreateDTO other = (ResourceMaintenanceCreateDTO) obj;
        if (!Objects.equals(durationList, other.durationList))
            return false;
        if (!Objects.equals(allowRecurringBookings, other.allowRecurringBookings))
            return false;
        if (!Objects.equals(staffGroupKey, other.staffGroupKey))
            return false;
        if (minimumStaffs != other.minimumStaffs)
            return false;
        if (maximumStaffs != other.maximumStaffs)
            return false;
        return true;
    }

    /**
     * Combines super.hashCode with the same five fields that equals compares, so objects that are
     * equal under equals also get the same hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), durationList, allowRecurringBookings, staffGroupKey, minimumStaffs, maximumStaffs);
    }
}
