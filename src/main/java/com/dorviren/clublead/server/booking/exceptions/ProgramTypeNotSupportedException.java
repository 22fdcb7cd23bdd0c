/*
 * A ClientException whose only constructor passes the given message string straight to the
 * superclass.
 */
package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.util.ClientException;

public class ProgramTypeNotSupportedException extends ClientException
{

	private static final long	serialVersionUID	= -5639020525966138185L;
	
	public ProgramTypeNotSupportedException(String message)
	{
		super(message);
	}
	
}
