/*
 * Client exception built only from a message string, with no cause.
 */
package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.util.ClientException;

public class OnlyStaffBookingsException extends ClientException
{
	public OnlyStaffBookingsException(String s)
	{
		super(s);
	}
}
