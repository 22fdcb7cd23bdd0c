/*
 * ClientException subtype that adds nothing beyond its fixed serial version.
 */
package com.dorviren.clublead.server.booking.course;

import dk.talnotia.eclub.util.ClientException;

public class WrongActivityForBookingProgramException extends ClientException
{
	private static final long serialVersionUID = 1L;
}
