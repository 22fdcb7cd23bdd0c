/*
 * Holds the task activity settings for an update on top of BaseActivityUpdateDTO, mirroring
 * TaskActivityCreateDTO: a nullable planning flag, a staff group key and an overlap flag. equals
 * adds these three fields to the base comparison and requires the exact same class, so it never
 * equals a TaskActivityCreateDTO.
 */
package com.dorviren.clublead.server.booking.activity;

import java.util.Objects;

public class TaskActivityUpdateDTO extends BaseActivityUpdateDTO {

	private static final long serialVersionUID = 1L;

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
		// An exact class match makes the cast below safe and rejects subclasses.
		if (getClass() != obj.getClass()) {
			return false;
		}
		TaskActivityUpdateDTO other = (TaskActivityUpdateDTO) obj;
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
