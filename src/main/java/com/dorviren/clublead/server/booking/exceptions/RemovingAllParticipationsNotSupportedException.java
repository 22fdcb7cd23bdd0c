package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.util.ClientException;

/**
 * The exception that handles attempts to remove all of the participation on a given booking occasion 
 */
public class RemovingAllParticipationsNotSupportedException extends ClientException
{
	/**
	 * This class has no fields, so it supplies no message arguments of its own.
	 */
	private static final long serialVersionUID = 1L;
}
