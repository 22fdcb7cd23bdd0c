/*
 * Carries the task activity settings added to BaseActivityCreateDTO: a nullable planning flag, a
 * staff group key and a primitive overlap flag. equals first uses the base comparison, then
 * requires the exact same class and equal values in these three fields.
 */
package com.dorviren.clublead.server.booking.activity;

import java.io.Serializable;
import java.util.Objects;

public class TaskActivityCreateDTO extends BaseActivityCreateDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Boxed, so null is kept apart from false and compares equal only to another null.
	 */
	private Boolean requiresPlanning;
	private Integer staffGroupKey;
	private boolean allowOverlappingBookings;

	public Boolean getRequiresPlanning() {
		return requiresPlanning;
	}

	public void setRequiresPlanning(Boolean requiresPlanning) {
		this.requiresPlanning = requiresPlanning;
	}

	public Integer getStaffGroupKey() {
		return staffGroupKey;
	}

	public void setStaffGroupKey(Integer staffGroupKey) {
		this.staffGroupKey = staffGroupKey;
	}

	/**
	 * Under JavaBeans naming, this getter and setAllowOverlappingBookings describe two different
	 * property names: overlappingBookingsAllowed and allowOverlappingBookings.
	 */
	public boolean isOverlappingBookingsAllowed() {
		return allowOverlappingBookings;
	}

	public void setAllowOverlappingBookings(boolean allowOverlappingBookings) {
		this.allowOverlappingBookings = allowOverlappingBookings;
	}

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
		TaskActivityCreateDTO other = (TaskActivityCreateDTO) obj;
		if (!Objects.equals(requiresPlanning, other.requiresPlanning)) {
			return false;
		}
		if (!Objects.equals(staffGroupKey, other.staffGroupKey)) {
			return false;
		}
		if (allowOverlappingBookings != other.allowOverlappingBookings) {
			return false;
		}
		return true;
	}
}
