/*
 * Reports a center without a web cash register; as an EJB application exception with rollback
 * true, throwing it from a bean rolls back the transaction, and inherited false keeps subclasses
 * out of that rule.
 */
package com.dorviren.clublead.server.gl.cr;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import javax.ejb.ApplicationException;

/**
 * There is no web cash register for a specific center.
 */
@ApplicationException( rollback = true, inherited = false )
public class WebCashRegisterMissingException extends ClientException
{
	private static final long serialVersionUID = 1L;

	private final CenterKey centerKey;

	public WebCashRegisterMissingException( final CenterKey centerKey )
	{
		super( "Web cash register missing for center " + centerKey );
		this.centerKey = centerKey;
	}

	@Override
	public Object[] getResourceKeyArguments( final LocalizableArgumentsFormatter argumentsFormatter )
	{
		// The center key is the only argument for the localized message.
		return new Object[] { centerKey };
	}
}
