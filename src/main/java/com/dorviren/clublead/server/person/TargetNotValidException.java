package com.dorviren.clublead.server.person;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * The exception indicates the name cannot be used in a DoNotContactRecord.
 */
public class TargetNotValidException extends ClientException
{
	private final String target;

	public TargetNotValidException(String triedtarget)
	{
		// The rejected value is stored as given, including null.
		target = triedtarget;
	}

	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter)
	{
		// The rejected target is the only argument for the localized message.
		return new Object[] { target };
	}
}
