/*
 * Gives a task activity create DTO a fixed key and implements IBaseActivityDTO's override and name
 * ordering. override builds a new DTO with the overriding key and calls setFields with it and
 * overriding. The three task fields are then copied from this instance, so the overriding DTO's
 * task settings are not read. equals adds the key to the inherited comparison.
 */
package com.dorviren.clublead.server.booking.activity;

public class TaskActivityDTO extends TaskActivityCreateDTO implements IBaseActivityDTO<TaskActivityDTO> {

	private static final long serialVersionUID = 1L;

	private final int key;

	public TaskActivityDTO(int key) {
		this.key = key;
	}

	@Override
	public int getKey() {
		return key;
	}

	@Override
	public TaskActivityDTO override(TaskActivityDTO overriding) {
		TaskActivityDTO resolved = new TaskActivityDTO(overriding.getKey());
		setFields(resolved, overriding);
		resolved.setRequiresPlanning(getRequiresPlanning());
		resolved.setStaffGroupKey(getStaffGroupKey());
		resolved.setAllowOverlappingBookings(isOverlappingBookingsAllowed());
		return resolved;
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
		TaskActivityDTO other = (TaskActivityDTO) obj;
		if (key != other.key) {
			return false;
		}
		return true;
	}

	@Override
	public int compareTo(TaskActivityDTO o) {
		return getName().compareTo(o.getName());
	}
}
