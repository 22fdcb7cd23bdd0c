/*
 * Splits device ids into source devices, listed in the configured collection, and direct devices,
 * which are all others.
 */
package com.dorviren.clublead.server.base.usage;

import java.io.Serializable;
import java.util.Collection;

public class AccessPointDeviceConfiguration implements Serializable
{
	private final Collection<Integer> sourceDeviceIds;

	public AccessPointDeviceConfiguration(Collection<Integer> sourceDeviceIds)
	{
		this.sourceDeviceIds = sourceDeviceIds;
	}

	public Collection<Integer> getSourceDeviceIds()
	{
		return sourceDeviceIds;
	}

	/**
	 * Exact negation of isSourceDevice, so each id is one or the other. The int is boxed for the
	 * contains lookup.
	 */
	public boolean isDirectDevice(int deviceId)
	{
		return !sourceDeviceIds.contains(deviceId);
	}

	public boolean isSourceDevice(int deviceId)
	{
		return sourceDeviceIds.contains(deviceId);
	}
}
