/*
 * Holds the same staff booking settings as StaffBookingCreateDTO, but on top of
 * BaseActivityUpdateDTO, for changing an existing activity. The fields form four groups, each with
 * a boolean override flag: duration list, staff, participation and resource group. Values are
 * stored whatever the state of their flag, and nothing in this class reads the flags.
 * resourceGroupKey is the one guarded field: it starts absent and its setter refuses null. equals
 * compares every field after the base comparison.
 */
package com.dorviren.clublead.server.booking.activity;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.time.DurationList;

import java.util.Objects;

public class StaffBookingUpdateDTO extends BaseActivityUpdateDTO {

	/**
	 * The flag and durationList are stored independently, so a list may be present while the flag
	 * is false, and equals compares both.
	 */
	private boolean overrideDurationList;
	private DurationList durationList;
	/**
	 * Boxed Boolean, so null is a third state distinct from true and false; equals treats two
	 * nulls as equal.
	 */
	private Boolean allowRecurringBookings;

	/**
	 * One flag for both staff keys below; the keys may still be set or null regardless of its
	 * value.
	 */
	private boolean overrideStaffConfiguration;
	private Integer staffGroupKey;
	private Integer staffAvailabilityActivityKey;

	/**
	 * One flag for the seven participation fields that follow, from minimumParticipants through
	 * privilegeAtShowupWeb.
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
	 * One flag for both resourceGroupKey and resourceGroupSelection.
	 */
	private boolean overrideResourceGroup;
	/**
	 * Initialised to absent, so getResourceGroupKey never yields null.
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
		// Null throws NullPointerException before the field is touched; use Optional.absent() to
		// clear the key.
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
		// An exact class check rather than instanceof makes the cast below safe and keeps any
		// subclass from comparing equal to this type.
		if (getClass() != o.getClass()) {
			return false;
		}
		StaffBookingUpdateDTO other = (StaffBookingUpdateDTO) o;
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
		// The primitive privilege flags are autoboxed by Objects.equals, which gives the same
		// result as ==.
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
		// Enum values compare by identity; two null selections are equal.
		if (resourceGroupSelection != other.resourceGroupSelection) {
			return false;
		}
		return true;
	}
}
