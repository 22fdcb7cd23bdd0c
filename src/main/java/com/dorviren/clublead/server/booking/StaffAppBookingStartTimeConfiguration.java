package com.dorviren.clublead.server.booking;

import com.google.common.base.MoreObjects;

import java.io.Serializable;

/**
 * An immutable pair of the start time interval in minutes and the overlap flag. It has no equals
 * or hashCode, so two instances with the same values are still not equal.
 */
public final class StaffAppBookingStartTimeConfiguration implements Serializable {
    /**
     * Number of minutes between start time intervals. 
     */
    private final int startTimeInterval;
    /**
     * True if booking times can overlap a start time interval.
     * 
     * <p>Example:<br>
     * Start times interval: 15 min.<br>
     * Booking time: 8:00 - 8:24<br>
     * If <code>true</code>: use start time 7:45 (overlaps the requested booking time)<br>
     * If <code>false</code>: use start time 8:00 (does NOT overlap requested booking time)
     */
    private final boolean overlapStartTimes;
    
    /**
     * Values are stored unchecked, so a zero or negative interval is kept as given.
     */
    public StaffAppBookingStartTimeConfiguration(int startTimeInterval, boolean overlapStartTimes) {
        super();
        this.startTimeInterval = startTimeInterval;
        this.overlapStartTimes = overlapStartTimes;
    }

    public int getStartTimeInterval() {
        return startTimeInterval;
    }

    public boolean isOverlapStartTimes() {
        return overlapStartTimes;
    }
    
    @Override
    public String toString() {
        // @formatter:off
        return MoreObjects.toStringHelper(this)
                .add("startTimeInterval", startTimeInterval)
                .add("overlapStartTimes", overlapStartTimes)
                .toString();
        // @formatter:on
    }
}
