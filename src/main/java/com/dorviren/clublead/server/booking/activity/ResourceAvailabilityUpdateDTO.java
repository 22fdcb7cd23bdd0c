/*
 * Holds the resource availability settings sent when updating an activity, with the same fields
 * and rules as ResourceAvailabilityCreateDTO but built on BaseActivityUpdateDTO. It does not
 * extend the create DTO, so instances of the two types never equal each other, and a field added
 * to one is not present in the other.
 */
package com.dorviren.clublead.server.booking.activity;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.util.Objects;

public class ResourceAvailabilityUpdateDTO extends BaseActivityUpdateDTO {
	
	/**
	 * A nullable Boolean, so an update can leave requiresPlanning null instead of choosing true or
	 * false.
	 */
	private Boolean requiresPlanning;
	private boolean overrideResourceGroup;
	/**
	 * Defaults to absent, and its setter rejects null with checkNotNull, so callers clear it with
	 * Optional.absent(), never with null.
	 */
	private Optional<Integer> resourceGroupKey = Optional.absent();
	private boolean overrideStaffGroup;
	private Integer staffGroupKey;
	
	public ResourceAvailabilityUpdateDTO() {
	
	}

	public Boolean getRequiresPlanning() {
		return requiresPlanning;
	}

	public void setRequiresPlanning(Boolean requiresPlanning) {
		this.requiresPlanning = requiresPlanning;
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
		Preconditions.checkNotNull(resourceGroupKey);
		this.resourceGroupKey = resourceGroupKey;
	}

	public boolean isOverrideStaffGroup() {
		return overrideStaffGroup;
	}
	
	public void setOverrideStaffGroup(boolean overrideStaffGroup) {
		this.overrideStaffGroup = overrideStaffGroup;
	}
	
	public Integer getStaffGroupKey() {
		return staffGroupKey;
	}

	
	public void setStaffGroupKey(Integer staffGroupKey) {
		this.staffGroupKey = staffGroupKey;
	}
	
	/**
	 * Compares the base update fields first, then requires the same class and null-safe equality
	 * of every field declared here.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!super.equals(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		ResourceAvailabilityUpdateDTO other = (ResourceAvailabilityUpdateDTO) obj;
		if (!Objects.equals(requiresPlanning, other.requiresPlanning))
			return false;
		if (overrideResourceGroup != other.overrideResourceGroup)
			return false;
		if (!Objects.equals(resourceGroupKey, other.resourceGroupKey))
			return false;
		if (overrideStaffGroup != other.overrideStaffGroup)
			return false;
		if (!Objects.equals(staffGroupKey, other.staffGroupKey))
			return false;
		return true;
	}
}
