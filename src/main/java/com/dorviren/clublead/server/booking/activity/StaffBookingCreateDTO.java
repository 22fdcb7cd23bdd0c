/*
 * Carries the settings for creating a staff booking activity on top of what BaseActivityCreateDTO
 * holds, as getter and setter pairs with no logic of their own. The settings fall into four
 * groups: duration list, staff, participation and resource group. Each group starts with a boolean
 * override flag, and StaffBookingDTO.override reads that flag to decide whether the group's values
 * replace those of the activity being overridden. The one enforced rule is that resourceGroupKey
 * is never null: it starts absent and its setter rejects null. equals compares every field after
 * the base comparison, while toString shows only the three participant counts.
 */
package com.dorviren.clublead.server.booking.activity;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.time.DurationList;

import java.io.Serializable;
import java.util.Objects;

public class StaffBookingCreateDTO extends BaseActivityCreateDTO implements Serializable {

	/**
	 * When true, StaffBookingDTO.override takes durationList from the overriding DTO; when false
	 * it keeps the overridden activity's list, whatever durationList holds here.
	 */
	private boolean overrideDurationList;
	private DurationList durationList;
	/**
	 * Boxed so that null can mean "not set": override falls back to the overridden value only when
	 * this is null, because no flag governs it.
	 */
	private Boolean allowRecurringBookings;

	/**
	 * One flag covers both staffGroupKey and staffAvailabilityActivityKey in override, so the two
	 * keys are always taken from the same DTO.
	 */
	private boolean overrideStaffConfiguration;
	private Integer staffGroupKey;
	private Integer staffAvailabilityActivityKey;

	/**
	 * Covers all seven fields from minimumParticipants through privilegeAtShowupWeb in override:
	 * either every one of them comes from the overriding DTO or none does.
	 */
	private boolean overrideParticipationConfiguration;
	private Integer minimumParticipants;
	private Integer maximumParticipants;
	private Integer minimumShowups;
	private Integer accessGroupKey;
	private boolean privilegeAtShowupClient;
	private boolean privilegeAtShowupKiosk;
	private boolean privilegeAtShowupWeb;

	/**
	 * Covers both resourceGroupKey and resourceGroupSelection in override.
	 */
	private boolean overrideResourceGroup;
	/**
	 * Starts as absent instead of null, so getResourceGroupKey returns a usable Optional even if
	 * the setter is never called.
	 */
	private Optional<Integer> resourceGroupKey = Optional.absent();
	private ResourceGroupSelectionType resourceGroupSelection;

	public boolean getOverrideDurationList() {
		return overrideDurationList;
	}

	public void setOverrideDurationList(boolean overrideDurationList) {
		this.overrideDurationList = overrideDurationList;
	}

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

	public boolean getOverrideStaffConfiguration() {
		return overrideStaffConfiguration;
	}

	public void setOverrideStaffConfiguration(boolean overrideStaffConfiguration) {
		this.overrideStaffConfiguration = overrideStaffConfiguration;
	}

	public Integer getStaffGroupKey() {
		return staffGroupKey;
	}

	public void setStaffGroupKey(Integer staffGroupKey) {
		this.staffGroupKey = staffGroupKey;
	}

	public Integer getStaffAvailabilityActivityKey() {
		return staffAvailabilityActivityKey;
	}

	public void setStaffAvailabilityActivityKey(Integer staffAvailabilityActivityKey) {
		this.staffAvailabilityActivityKey = staffAvailabilityActivityKey;
	}

	public boolean getOverrideParticipationConfiguration() {
		return overrideParticipationConfiguration;
	}

	public void setOverrideParticipationConfiguration(boolean overrideParticipationConfiguration) {
		this.overrideParticipationConfiguration = overrideParticipationConfiguration;
	}

	public Integer getMinimumParticipants() {
		return minimumParticipants;
	}

	public void setMinimumParticipants(Integer minimumParticipants) {
		this.minimumParticipants = minimumParticipants;
	}

	public Integer getMaximumParticipants() {
		return maximumParticipants;
	}

	public void setMaximumParticipants(Integer maximumParticipants) {
		this.maximumParticipants = maximumParticipants;
	}

	public Integer getMinimumShowups() {
		return minimumShowups;
	}

	public void setMinimumShowups(Integer minimumShowups) {
		this.minimumShowups = minimumShowups;
	}

	public Integer getAccessGroupKey() {
		return accessGroupKey;
	}

	public void setAccessGroupKey(Integer bookingAccessGroupKey) {
		accessGroupKey = bookingAccessGroupKey;
	}

	public boolean getPrivilegeAtShowupClient() {
		return privilegeAtShowupClient;
	}

	public void setPrivilegeAtShowupClient(boolean privilegeAtShowupClient) {
		this.privilegeAtShowupClient = privilegeAtShowupClient;
	}

	public boolean getPrivilegeAtShowupKiosk() {
		return privilegeAtShowupKiosk;
	}

	public void setPrivilegeAtShowupKiosk(boolean privilegeAtShowupKiosk) {
		this.privilegeAtShowupKiosk = privilegeAtShowupKiosk;
	}

	public boolean getPrivilegeAtShowupWeb() {
		return privilegeAtShowupWeb;
	}

	public void setPrivilegeAtShowupWeb(boolean privilegeAtShowupWeb) {
		this.privilegeAtShowupWeb = privilegeAtShowupWeb;
	}

	public boolean getOverrideResourceGroup() {
		return overrideResourceGroup;
	}

	public void setOverrideResourceGroup(boolean overrideResourceGroup) {
		this.overrideResourceGroup = overrideResourceGroup;
	}

	public Optional<Integer> getResourceGroupKey() {
		return resourceGroupKey;
	}

	public void setResourceGroupKey(Optional<Integer> resourceGroupKey) {
		// A null argument throws NullPointerException here and leaves the current value in place;
		// pass Optional.absent() to clear the key instead.
		Preconditions.checkNotNull(resourceGroupKey);
		this.resourceGroupKey = resourceGroupKey;
	}

	public ResourceGroupSelectionType getResourceGroupSelection() {
		return resourceGroupSelection;
	}

	public void setResourceGroupSelection(ResourceGroupSelectionType resourceGroupSelection) {
		this.resourceGroupSelection = resourceGroupSelection;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!super.equals(o)) {
			return false;
		}
		// An exact class match, not instanceof, makes the cast below safe. It also means a
		// StaffBookingDTO never equals a plain StaffBookingCreateDTO, even when their fields
		// agree.
		if (getClass() != o.getClass()) {
			return false;
		}
		StaffBookingCreateDTO other = (StaffBookingCreateDTO) o;
		if (overrideDurationList != other.overrideDurationList) {
			return false;
		}
		if (!Objects.equals(durationList, other.durationList)) {
			return false;
		}
		if (!Objects.equals(allowRecurringBookings, other.allowRecurringBookings)) {
			return false;
		}
		if (overrideStaffConfiguration != other.overrideStaffConfiguration) {
			return false;
		}
		if (!Objects.equals(staffGroupKey, other.staffGroupKey)) {
			return false;
		}
		if (!Objects.equals(staffAvailabilityActivityKey, other.staffAvailabilityActivityKey)) {
			return false;
		}
		if (overrideParticipationConfiguration != other.overrideParticipationConfiguration) {
			return false;
		}
		if (!Objects.equals(minimumParticipants, other.minimumParticipants)) {
			return false;
		}
		if (!Objects.equals(maximumParticipants, other.maximumParticipants)) {
			return false;
		}
		if (!Objects.equals(minimumShowups, other.minimumShowups)) {
			return false;
		}
		if (!Objects.equals(accessGroupKey, other.accessGroupKey)) {
			return false;
		}
		// The privilege flags are primitives, so Objects.equals autoboxes them, and the result
		// matches a plain == comparison.
		if (!Objects.equals(privilegeAtShowupClient, other.privilegeAtShowupClient)) {
			return false;
		}
		if (!Objects.equals(privilegeAtShowupKiosk, other.privilegeAtShowupKiosk)) {
			return false;
		}
		if (!Objects.equals(privilegeAtShowupWeb, other.privilegeAtShowupWeb)) {
			return false;
		}
		if (overrideResourceGroup != other.overrideResourceGroup) {
			return false;
		}
		if (!Objects.equals(resourceGroupKey, other.resourceGroupKey)) {
			return false;
		}
		// Enum constants compare by identity, and two null selections count as equal.
		if (resourceGroupSelection != other.resourceGroupSelection) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// Prints only the participation counts, e.g. "[StaffBookingCreateDTO:
		// minimumParticipants=2 maximumParticipants=10 minimumShowups=null]". Two DTOs that differ
		// in keys, flags or lists can therefore print the same text.
		return "[StaffBookingCreateDTO: minimumParticipants=" + minimumParticipants + " maximumParticipants="
				+ maximumParticipants + " minimumShowups=" + minimumShowups + "]";
	}
}
