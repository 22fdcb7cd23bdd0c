/*
 * Serializable input for creating a resource configuration under a parent activity. The name,
 * optional resource group key, selection type and parent key are fixed at construction, while the
 * resource group external id is set afterwards. Value equality and hashing cover all five fields,
 * so two requests with the same values compare equal.
 */
package com.dorviren.clublead.server.booking.activity;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.io.Serializable;

public class ActivityResourceConfigurationCreateDTO implements Serializable {

	private final String name;
	private final Optional<Integer> resourceGroupKey;
	private final ResourceGroupSelectionType resourceGroupSelection;
	private final Integer parentActivityKey;
	private String resourceGroupExternalId;

	public ActivityResourceConfigurationCreateDTO(String name, Optional<Integer> resourceGroupKey,
			ResourceGroupSelectionType resourceGroupSelection, Integer parentActivityKey) {
		super();
		this.name = name;
		// An absent Optional is allowed when there is no resource group, but a null Optional
		// throws NullPointerException here, which lets hashCode and equals call isPresent without
		// null checks.
		Preconditions.checkNotNull(resourceGroupKey);
		this.resourceGroupKey = resourceGroupKey;
		this.resourceGroupSelection = resourceGroupSelection;
		this.parentActivityKey = parentActivityKey;
	}

	public String getName() {
		return name;
	}

	public Optional<Integer> getResourceGroupKey() {
		return resourceGroupKey;
	}

	public ResourceGroupSelectionType getResourceGroupSelection() {
		return resourceGroupSelection;
	}

	public Integer getParentActivityKey() {
		return parentActivityKey;
	}

	/**
	 * This is the only mutable field, and it feeds hashCode and equals, so setting it after the
	 * DTO is stored in a hash-based collection leaves the DTO under its old hash.
	 */
	public void setResourceGroupExternalId(String resourceGroupExternalId) {
		this.resourceGroupExternalId = resourceGroupExternalId;
	}

	public String getResourceGroupExternalId() {
		return resourceGroupExternalId;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + (name == null ? 0 : name.hashCode());
		result = prime * result + (parentActivityKey == null ? 0 : parentActivityKey.hashCode());
		// An absent key contributes 0, the same as a null name or parent key.
		result = prime * result + (!resourceGroupKey.isPresent() ? 0 : resourceGroupKey.hashCode());
		result = prime * result + resourceGroupSelection.hashCode();
		result = prime * result + (resourceGroupExternalId == null ? 0 : resourceGroupExternalId.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		ActivityResourceConfigurationCreateDTO other = (ActivityResourceConfigurationCreateDTO) obj;
		if (name == null) {
			if (other.name != null) {
				return false;
			}
		} else if (!name.equals(other.name)) {
			return false;
		}
		if (parentActivityKey == null) {
			if (other.parentActivityKey != null) {
				return false;
			}
		} else if (!parentActivityKey.equals(other.parentActivityKey)) {
			return false;
		}
		// Two absent keys count as equal, while a present key against an absent one falls to
		// Optional.equals, which returns false.
		if (!resourceGroupKey.isPresent()) {
			if (other.resourceGroupKey.isPresent()) {
				return false;
			}
		} else if (!resourceGroupKey.equals(other.resourceGroupKey)) {
			return false;
		}
		// Enum constants are compared by identity, which is how enum equality works.
		if (resourceGroupSelection != other.resourceGroupSelection) {
			return false;
		}
		if (resourceGroupExternalId == null) {
			return other.resourceGroupExternalId == null;
		}
		return resourceGroupExternalId.equals(other.resourceGroupExternalId);
	}

	@Override
	public String toString() {
		return "[ActivityResourceConfigurationCreateDTO: name=" + getName() + " resourceGroupKey=" + resourceGroupKey
				+ " resourceGroupSelection=" + resourceGroupSelection + " parentActivityKey=" + parentActivityKey
				+ ", resourceGroupExternalId=" + resourceGroupExternalId + "]";
	}

}
