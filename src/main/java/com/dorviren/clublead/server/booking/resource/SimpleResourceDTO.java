/*
 * Immutable serializable holder of a resource's key, name, external id and web name. The
 * constructor stores its four arguments without checks, so any may be null. There is no equals or
 * hashCode, so instances compare by identity.
 */
package com.dorviren.clublead.server.booking.resource;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

/**
 * The key and names of a resource a booking uses.
 */
public final class SimpleResourceDTO implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;

	private final FederatedIntegerKey key;
	private final String name;
	private final String externalId;
	private final String webName;

	public SimpleResourceDTO(FederatedIntegerKey key, String name, String externalId, String webName)
	{
		this.key = key;
		this.name = name;
		this.externalId = externalId;
		this.webName = webName;
	}

	public FederatedIntegerKey getKey()
	{
		return key;
	}

	public String getName()
	{
		return name;
	}

	public String getExternalId()
	{
		return externalId;
	}

	public String getWebName()
	{
		return webName;
	}
}
