package com.dorviren.clublead.server.booking.activity;

public class ResourceAvailabilityDTO extends ResourceAvailabilityCreateDTO implements IBaseActivityDTO<ResourceAvailabilityDTO> {
	
	private static final long serialVersionUID = 1L;

	private final int key;
	
	public ResourceAvailabilityDTO(int key) {
		super();
		this.key = key;
	}

	@Override
	public int getKey() {
		return key;
	}
	
	/**
	 * Builds a new DTO with overriding's key and base fields. requiresPlanning comes from
	 * overriding unless it is null. resourceGroupKey comes from overriding only when its
	 * overrideResourceGroup is true, otherwise from this. staffGroupKey comes from overriding
	 * only when its overrideStaffGroup is true, otherwise from this.
	 */
	@Override
	public ResourceAvailabilityDTO override(ResourceAvailabilityDTO overriding) {
		ResourceAvailabilityDTO resolved = new ResourceAvailabilityDTO(overriding.getKey());

		setFields(resolved, overriding);

		resolved.setRequiresPlanning(overriding.getRequiresPlanning() != null ? overriding.getRequiresPlanning() : getRequiresPlanning());
		resolved.setOverrideResourceGroup(overriding.getOverrideResourceGroup());
		resolved.setResourceGroupKey(overriding.getOverrideResourceGroup() ? overriding.getResourceGroupKey() : getResourceGroupKey());
		resolved.setOverrideStaffGroup(overriding.isOverrideStaffGroup());
		resolved.setStaffGroupKey(overriding.isOverrideStaffGroup() ? overriding.getStaffGroupKey() : getStaffGroupKey());

		return resolved;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!super.equals(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		ResourceAvailabilityDTO other = (ResourceAvailabilityDTO) obj;
		if (key != other.key)
			return false;
		return true;
	}
	
	/**
	 * Orders by name alone, so DTOs with different keys but the same name compare as 0.
	 */
	@Override
	public int compareTo(final ResourceAvailabilityDTO o) {
		return getName().compareTo(o.getName());
	}
}
