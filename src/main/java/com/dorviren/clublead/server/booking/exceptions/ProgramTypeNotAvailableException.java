/*
 * An unchecked client error that holds a scope key and returns it, unconverted, as the only
 * message argument.
 */
package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class ProgramTypeNotAvailableException extends ClientRuntimeException
{
	private static final long	serialVersionUID	= 1L;

	private final ScopeKey scopeKey;

	public ProgramTypeNotAvailableException(ScopeKey scopeKey)
	{
		this.scopeKey = scopeKey;
	}

	public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter formatter)
	{
		// The key is passed as an object, so how it is rendered depends on whatever formats the
		// arguments.
		return new Object[]{ this.scopeKey };
	}

}
