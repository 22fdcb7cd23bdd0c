/*
 * Immutable value pairing an activity and its staff bookings with a time interval; all three are
 * required to be non-null. getPartBefore builds an adjoining part for another activity that ends
 * exactly at this part's start. getPartAfter builds one that begins exactly at this part's stop.
 */
package com.dorviren.clublead.server.booking.staff;

import com.dorviren.clublead.booking.activity.ActivityKey;
import com.dorviren.clublead.server.booking.StaffBookingsDTO;
import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.time.TimeInterval;

import java.io.Serializable;
import java.util.Objects;

/**
 * A part of a staff booking: its activity, staff bookings and time interval.
 */
public final class StaffBookingPartDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private final ActivityKey activityKey;
	private final StaffBookingsDTO staffBookings;
	private final TimeInterval timeInterval;
	
	public StaffBookingPartDTO(final ActivityKey activityKey, final StaffBookingsDTO staffBookings, final TimeInterval timeInterval) {
		this.activityKey = Objects.requireNonNull(activityKey);
		this.staffBookings = Objects.requireNonNull(staffBookings);
		this.timeInterval = Objects.requireNonNull(timeInterval);
	}

	public ActivityKey getActivityKey() {
		return activityKey;
	}

	public StaffBookingsDTO getStaffBookings() {
		return staffBookings;
	}

	public TimeInterval getTimeInterval() {
		return timeInterval;
	}

	public StaffBookingPartDTO getPartBefore(final ActivityKey activityKey, final StaffBookingsDTO staffBookings, final int durationMinutes) {
		// Minutes are converted to milliseconds by multiplying by 60000L, which also makes the
		// product a long, so a large minute count cannot overflow int arithmetic. For example, 15
		// minutes before a start s gives the interval [s - 900000, s].
		return new StaffBookingPartDTO(activityKey, staffBookings, new TimeInterval(timeInterval.getStart() - durationMinutes * 60000L, timeInterval.getStart()));
	}

	public StaffBookingPartDTO getPartAfter(final ActivityKey activityKey, final StaffBookingsDTO staffBookings, final int durationMinutes) {
		// Mirror of getPartBefore working from the stop time. For example, 30 minutes after a stop
		// t gives the interval [t, t + 1800000].
		return new StaffBookingPartDTO(activityKey, staffBookings, new TimeInterval(timeInterval.getStop(), timeInterval.getStop() + durationMinutes * 60000L));
	}
	
	@Override public String toString() {
		return MoreObjects.toStringHelper(this)
				.add("activityKey", activityKey)
				.add("staffBookings", staffBookings)
				.add("timeInterval", timeInterval)
				.toString();
	}
}
