/*
 * A mutable map from activity resource configuration key to resource key, filled by add and read
 * back in insertion order through getResources, which hands out the live map itself.
 */
package com.dorviren.clublead.server.booking;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The resources chosen for a new booking, by the key of the activity resource configuration they fill. A null resource means the configuration is left open.
 */
public class ResourceBookingsDTO implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;


	public ResourceBookingsDTO()
	{
	}

	private final Map<Integer, FederatedIntegerKey> resources = new LinkedHashMap<>();

	public void add(int configurationKey, FederatedIntegerKey resourceKey)
	{
		// Adding the same configuration key again replaces its resource.
		resources.put(configurationKey, resourceKey);
	}

	public Map<Integer, FederatedIntegerKey> getResources()
	{
		return resources;
	}

	public boolean isEmpty()
	{
		return resources.isEmpty();
	}
}
