/*
 * Describes one action at a usage point: whether access is granted, which access products apply
 * per resource and which resources can be used now. It also holds when the action next becomes
 * available and whether an advanced attendance dialog should open. Required references are
 * null-checked at construction, and the optional time is wrapped in a Guava Optional. Equality and
 * hashing cover all six fields.
 */
package com.dorviren.clublead.server.base.usage;

import static com.google.common.base.Preconditions.checkNotNull;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.collect.ListMultimap;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.SimpleDateTime;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class AccessPointActionUsageDTO implements Serializable
{
	private final UsagePointActionDTO action;
	private final boolean access;
	private final ListMultimap<FederatedIntegerKey, AccessProductDTO> accessProductsByResource;
	private final Optional<SimpleDateTime> nextAvailableTime;
	private final Map<FederatedIntegerKey, Boolean> resourcesUsableNow;
	private final boolean openAdvancedAttendanceDialog;

	public AccessPointActionUsageDTO(UsagePointActionDTO action, boolean access, ListMultimap<FederatedIntegerKey, AccessProductDTO> accessProductsByResource,
			Map<FederatedIntegerKey, Boolean> resourcesUsableNow, SimpleDateTime nextAvailableTime, boolean openAdvancedAttendanceDialog)
	{
		this.action = checkNotNull(action);
		this.access = access;
		this.accessProductsByResource = checkNotNull(accessProductsByResource);
		this.resourcesUsableNow = checkNotNull(resourcesUsableNow);
		// A null time becomes Optional.absent().
		this.nextAvailableTime = Optional.fromNullable(nextAvailableTime);
		this.openAdvancedAttendanceDialog = openAdvancedAttendanceDialog;
	}

	public UsagePointActionDTO getAction()
	{
		return action;
	}

	public boolean isAccess()
	{
		return access;
	}

	/**
	 * ORs every map value, so {A: false, B: true} gives true and an empty map gives false. A null
	 * value would fail on unboxing.
	 */
	public boolean isUsableNow()
	{
		boolean usableNow = false;
		for (Boolean resourceUsableNow : resourcesUsableNow.values())
		{
			usableNow |= resourceUsableNow;
		}
		return usableNow;
	}

	public Map<FederatedIntegerKey, Boolean> getResourcesUsableNow()
	{
		return resourcesUsableNow;
	}

	/**
	 * Guava's ListMultimap.get returns an empty list, not null, for a resource with no products.
	 */
	public List<AccessProductDTO> getAccessProducts(FederatedIntegerKey resourceKey)
	{
		return accessProductsByResource.get(resourceKey);
	}

	public boolean isOpenAdvancedAttendanceDialog()
	{
		return openAdvancedAttendanceDialog;
	}

	public Optional<SimpleDateTime> getNextAvailableTime()
	{
		return nextAvailableTime;
	}

	@Override
	public int hashCode()
	{
		return Objects.hash(action, access, accessProductsByResource, nextAvailableTime, resourcesUsableNow, openAdvancedAttendanceDialog);
	}

	@Override
	public boolean equals(Object object)
	{
		if (object instanceof AccessPointActionUsageDTO)
		{
			AccessPointActionUsageDTO that = (AccessPointActionUsageDTO) object;

			// The boolean fields are boxed here, and Objects.equals compares them by value.
			return Objects.equals(action, that.action) &&
					Objects.equals(access, that.access) &&
					Objects.equals(accessProductsByResource, that.accessProductsByResource) &&
					Objects.equals(nextAvailableTime, that.nextAvailableTime) &&
					Objects.equals(resourcesUsableNow, that.resourcesUsableNow) &&
					Objects.equals(openAdvancedAttendanceDialog, that.openAdvancedAttendanceDialog);
		}
		return false;
	}

	@Override
	public String toString()
	{
		return MoreObjects.toStringHelper(this)
				.add("action", action)
				.add("access", access)
				.add("accessProductsByResource", accessProductsByResource)
				.add("nextAvailableTime", nextAvailableTime)
				.add("resourcesUsableNow", resourcesUsableNow)
				.add("openAdvancedAttendanceDialog", openAdvancedAttendanceDialog)
				.toString();
	}

}
