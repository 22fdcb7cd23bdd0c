/*
 * Carries a stored resource configuration's data together with its key, and makes the key part of
 * equality.
 */
package com.dorviren.clublead.server.booking.activity;

import com.google.common.base.Optional;

/**
 * A stored resource configuration of an activity: the create data plus its key.
 */
public class ActivityResourceConfigurationDTO extends ActivityResourceConfigurationCreateDTO
{
	private static final long serialVersionUID = 1L;

	private final int key;

	public ActivityResourceConfigurationDTO(int key, String name, Optional<Integer> resourceGroupKey,
			ResourceGroupSelectionType resourceGroupSelection, Integer parentActivityKey)
	{
		super(name, resourceGroupKey, resourceGroupSelection, parentActivityKey);
		this.key = key;
	}

	public int getKey()
	{
		return key;
	}

	@Override
	public boolean equals(Object obj)
	{
		// super.equals settles the type and the shared fields first, so the cast runs only when it
		// already holds. Two DTOs with the same data but keys 3 and 4 are unequal.
		return super.equals(obj) && ((ActivityResourceConfigurationDTO) obj).key == key;
	}

	@Override
	public int hashCode()
	{
		// Mixes the key into the inherited hash, for example super hash 7 and key 3 give 7 * 31 +
		// 3 = 220.
		return super.hashCode() * 31 + key;
	}

	@Override
	public String toString()
	{
		return "[ActivityResourceConfigurationDTO: key=" + key + " name=" + getName() + " resourceGroupKey=" + getResourceGroupKey()
				+ " selection=" + getResourceGroupSelection() + "]";
	}
}
