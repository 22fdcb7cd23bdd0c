package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.util.ClientRuntimeException;

/**
 * If there are no active ProgramType activities exception is thrown in order to show an error to the 
 * user using its exception handling.
 *
 */
public class ProgramTypeNoActiveActivitiesException extends ClientRuntimeException
{
	/**
	 * This is a runtime exception, so it needs no throws clause, and it adds no fields or
	 * arguments.
	 */
	private static final long	serialVersionUID	= 1L;

	
}
