/*
 * Holds the resource availability settings that come with creating an activity, on top of the base
 * create DTO's fields. Each boolean override flag and its group key are set independently; in
 * ResourceAvailabilityDTO.override, the flag decides whether the key replaces the inherited one.
 */
package com.dorviren.clublead.server.booking.activity;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.util.Objects;

public class ResourceAvailabilityCreateDTO extends BaseActivityCreateDTO implements Serializable {
	
	/**
	 * Boolean rather than boolean, so null is a third state; ResourceAvailabilityDTO.override
	 * treats null as not given and keeps the other DTO's value.
	 */
	private Boolean requiresPlanning;
	private boolean overrideResourceGroup;
	/**
	 * Starts absent rather than null, and setResourceGroupKey refuses null through checkNotNull,
	 * which throws NullPointerException, so the getter never returns null.
	 */
	private Optional<Integer> resourceGroupKey = Optional.absent();
	private boolean overrideStaffGroup;
	/**
	 * A plain Integer that may be null, unlike resourceGroupKey.
	 */
	private Integer staffGroupKey;
	
	public ResourceAvailabilityCreateDTO() {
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
	 * Requires equal base fields and the exact same class; the Optional and Integer fields are
	 * compared null-safely with Objects.equals.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!super.equals(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		ResourceAvailabilityCreateDTO other = (ResourceAvailabilityCreateDTO) obj;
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
