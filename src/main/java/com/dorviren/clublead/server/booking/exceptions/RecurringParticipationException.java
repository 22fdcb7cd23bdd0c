/*
 * A ClientException that passes the given key string straight to the superclass.
 */
package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.util.ClientException;

public class RecurringParticipationException extends ClientException
{

	public RecurringParticipationException(String key)
	{
		super(key);
	}
	
}
