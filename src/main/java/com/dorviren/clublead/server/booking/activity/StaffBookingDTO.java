/*
 * Gives the staff booking settings a fixed integer key and implements IBaseActivityDTO, whose
 * override method merges two instances into a new one. The key is final and is set only through
 * the constructor. override creates a fresh object carrying the overriding DTO's key, then
 * resolves each settings group by the overriding DTO's flag, without modifying either input.
 * equals adds the key to the inherited field comparison, and compareTo orders by name.
 */
package com.dorviren.clublead.server.booking.activity;

public class StaffBookingDTO extends StaffBookingCreateDTO implements IBaseActivityDTO<StaffBookingDTO> {

	private static final long serialVersionUID = 1L;

	private final int key;

	public StaffBookingDTO(int key) {
		this.key = key;
	}

	@Override
	public int getKey() {
		return key;
	}

	@Override
	public StaffBookingDTO override(StaffBookingDTO overriding) {
		StaffBookingDTO resolved = new StaffBookingDTO(overriding.getKey());
		// setFields runs first with the new object and overriding; every field of the staff
		// booking groups is then set explicitly below.
		setFields(resolved, overriding);
		resolved.setOverrideDurationList(overriding.getOverrideDurationList());
		resolved.setDurationList(overriding.getOverrideDurationList() ? overriding.getDurationList()
				: getDurationList());
		// Allow-recurring has no flag of its own: overriding's value is used only when it is
		// non-null, otherwise this instance's value is kept.
		resolved.setAllowRecurringBookings(overriding.getAllowRecurringBookings() != null ? overriding
				.getAllowRecurringBookings() : getAllowRecurringBookings());
		resolved.setOverrideStaffConfiguration(overriding.getOverrideStaffConfiguration());
		resolved.setStaffGroupKey(overriding.getOverrideStaffConfiguration() ? overriding.getStaffGroupKey()
				: getStaffGroupKey());
		resolved.setStaffAvailabilityActivityKey(overriding.getOverrideStaffConfiguration() ? overriding
				.getStaffAvailabilityActivityKey() : getStaffAvailabilityActivityKey());
		resolved.setOverrideParticipationConfiguration(overriding.getOverrideParticipationConfiguration());
		resolved.setMinimumParticipants(overriding.getOverrideParticipationConfiguration() ? overriding
				.getMinimumParticipants() : getMinimumParticipants());
		resolved.setMaximumParticipants(overriding.getOverrideParticipationConfiguration() ? overriding
				.getMaximumParticipants() : getMaximumParticipants());
		resolved.setMinimumShowups(overriding.getOverrideParticipationConfiguration() ? overriding.getMinimumShowups()
				: getMinimumShowups());
		resolved.setAccessGroupKey(overriding.getOverrideParticipationConfiguration() ? overriding.getAccessGroupKey()
				: getAccessGroupKey());
		resolved.setPrivilegeAtShowupClient(overriding.getOverrideParticipationConfiguration() ? overriding
				.getPrivilegeAtShowupClient() : getPrivilegeAtShowupClient());
		resolved.setPrivilegeAtShowupKiosk(overriding.getOverrideParticipationConfiguration() ? overriding
				.getPrivilegeAtShowupKiosk() : getPrivilegeAtShowupKiosk());
		resolved.setPrivilegeAtShowupWeb(overriding.getOverrideParticipationConfiguration() ? overriding
				.getPrivilegeAtShowupWeb() : getPrivilegeAtShowupWeb());
		resolved.setOverrideResourceGroup(overriding.getOverrideResourceGroup());
		// Both Optionals are non-null by the setter rule and the absent default, so the null check
		// in setResourceGroupKey passes here.
		resolved.setResourceGroupKey(overriding.getOverrideResourceGroup() ? overriding.getResourceGroupKey()
				: getResourceGroupKey());
		resolved.setResourceGroupSelection(overriding.getOverrideResourceGroup() ? overriding.getResourceGroupSelection()
				: getResourceGroupSelection());
		return resolved;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!super.equals(o)) {
			return false;
		}
		if (getClass() != o.getClass()) {
			return false;
		}
		StaffBookingDTO other = (StaffBookingDTO) o;
		// The key is checked after all inherited fields, so two DTOs with identical settings but
		// different keys are unequal.
		if (key != other.key) {
			return false;
		}
		return true;
	}

	@Override
	public int compareTo(StaffBookingDTO o) {
		return getName().compareTo(o.getName());
	}
}
