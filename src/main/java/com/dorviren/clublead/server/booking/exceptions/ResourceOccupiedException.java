/*
 * A resource error for a booking clash. On top of the resource key and name from
 * ResourceException, it stores the conflicting booking's name and time interval. It builds seven
 * message arguments, formatting the interval's start and stop through the supplied formatter.
 */
package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * Exception that occurs when a resource is occupied by a conflicting booking in the given time
 */
public class ResourceOccupiedException extends ResourceException
{
	/** the conflicting booking */
	private final String		conflictingBookingName;

	/** the conflicting booking time or interval */
	private final TimeInterval	conflictingTimeInterval;

	public ResourceOccupiedException(final FederatedIntegerKey resourceKey, final String resourceName, final String conflictingBookingName,
			final TimeInterval conflictingTimeInterval)
	{
		super(resourceKey, resourceName);
		this.conflictingBookingName = conflictingBookingName;
		this.conflictingTimeInterval = conflictingTimeInterval;
	}

	@Override
	public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter formatter)
	{
		// Order is resource login name, resource name, conflicting booking name, start date, start
		// time, stop date, stop time. The first two match the base class's arguments.
		return new Object[]{ this.getResourceKey().toLoginName(LoginNameType.BOOKING_RESOURCE), this.getResourceName(), this.conflictingBookingName,
				formatter.formatDate(this.conflictingTimeInterval.getStart()), formatter.formatTime(this.conflictingTimeInterval.getStart()),
				formatter.formatDate(this.conflictingTimeInterval.getStop()), formatter.formatTime(this.conflictingTimeInterval.getStop()) };
	}

	@Override
	public String toString()
	{
		// Shows only the conflict fields, not the resource key or name, and relies on
		// TimeInterval's own toString for the interval text.
		return "[ResourceOccupiedException: conflictingBookingName=" + this.conflictingBookingName + " conflictingTimeInterval=" + this.conflictingTimeInterval
				+ "]";
	}

}
