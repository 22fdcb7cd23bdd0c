/*
 * Runtime client exception raised when a semester cannot be deleted because booking programs still
 * use it; it carries their names and supplies them as one argument for the localized message.
 */
package com.dorviren.clublead.server.booking.group.semester;

import com.google.common.base.Joiner;

import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import java.util.Collection;

public final class SemesterInUseByBookingProgramException extends ClientRuntimeException {

	private final Collection<String> activityNames;

	public SemesterInUseByBookingProgramException(Collection<String> activityNames) {
		this.activityNames = activityNames;
	}

	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		// Joins all names with a comma and a space, so names A and B become the single argument
		// "A, B".
		return new Object[] {
				Joiner.on(", ").join(activityNames)
		};
	}

}
