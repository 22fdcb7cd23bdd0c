/*
 * Client exception with a fixed message, used to reject a tentative privilege on a course booking.
 */
package com.dorviren.clublead.server.booking.participation;

import dk.talnotia.eclub.util.ClientException;

@SuppressWarnings("serial")
public class CannotUseTentativePrivilegeOnCourseBookingsException extends ClientException {
	public CannotUseTentativePrivilegeOnCourseBookingsException() {
		super("Cannot use tentative privilege on course booking");
	}
}
