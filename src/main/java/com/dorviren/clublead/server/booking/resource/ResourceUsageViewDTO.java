/*
 * Immutable serializable value that pairs a resource's key and name with the name of the resource
 * configuration it fills. The constructor stores its arguments without checks, so any of them may
 * be null.
 */
package com.dorviren.clublead.server.booking.resource;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

/**
 * A resource a booking uses, with the name of the resource configuration it fills.
 */
public final class ResourceUsageViewDTO implements java.io.Serializable
{
	/**
	 * Fixed at 1; changing it makes earlier serialized forms of this class unreadable.
	 */
	private static final long serialVersionUID = 1L;

	private final String configurationName;
	private final FederatedIntegerKey resourceKey;
	private final String resourceName;

	public ResourceUsageViewDTO(String configurationName, FederatedIntegerKey resourceKey, String resourceName)
	{
		this.configurationName = configurationName;
		this.resourceKey = resourceKey;
		this.resourceName = resourceName;
	}

	public String getConfigurationName()
	{
		return configurationName;
	}

	public FederatedIntegerKey getResourceKey()
	{
		return resourceKey;
	}

	public String getResourceName()
	{
		return resourceName;
	}
}
