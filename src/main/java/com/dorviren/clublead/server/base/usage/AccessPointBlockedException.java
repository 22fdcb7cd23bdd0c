/*
 * Runtime exception signalling that an access point is blocked. It carries an error text as its
 * single localization argument.
 */
package com.dorviren.clublead.server.base.usage;

import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import javax.ejb.ApplicationException;

/**
 * The EJB container rolls back the current transaction when this is thrown. inherited = false
 * keeps subclasses from taking on that setting.
 */
@ApplicationException(rollback = true, inherited = false)
public class AccessPointBlockedException extends ClientRuntimeException
{

	private final String error;

	public AccessPointBlockedException(String error)
	{
		this.error = error;
	}

	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter)
	{
		return new Object[] { error };
	}
}
