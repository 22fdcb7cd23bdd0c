/*
 * An abstract base for client errors about a bookable resource. It holds the resource key and name
 * and exposes them to subclasses through protected getters. By default, it gives the key as a
 * BOOKING_RESOURCE login name and the name as the two message arguments.
 */
package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public abstract class ResourceException extends ClientException
{
	private final FederatedIntegerKey resourceKey;

	private final String resourceName;

	public ResourceException(final FederatedIntegerKey resourceKey, final String resourceName)
	{
		this.resourceKey = resourceKey;
		this.resourceName = resourceName;
	}

	protected FederatedIntegerKey getResourceKey()
	{
		return this.resourceKey;
	}

	protected String getResourceName()
	{
		return this.resourceName;
	}

	@Override
	public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter formatter)
	{
		// ResourceOccupiedException overrides this method and keeps these two values as its first
		// arguments.
		return new Object[]{ this.getResourceKey().toLoginName(LoginNameType.BOOKING_RESOURCE), this.getResourceName() };
	}

}
