/*
 * A person exception describing a clash with another booking. It stores the conflicting booking's
 * name, time interval and center number. getResourceKeyArguments turns these into eight message
 * arguments, formatting dates and times through the supplied formatter and resolving the center
 * number to a name through the global scope provider.
 */
package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.person.PersonException;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * Exception that occurs when a participant is occupied by a conflicting booking in the given time
 */
public class ParticipantOccupiedException extends PersonException
{
	/** the conflicting booking */
	private final String		conflictingBookingName;

	/** location of the conflicting booking */
	private final int			conflictingBookingCenter;

	/** the conflicting booking time or interval */
	private final TimeInterval	conflictingTimeInterval;

	public ParticipantOccupiedException(final SimplePersonDTO person, final String conflictingBookingName, final TimeInterval conflictingTimeInterval,
			final int conflictingBookingCenter)
	{
		super(person);
		this.conflictingBookingName = conflictingBookingName;
		this.conflictingTimeInterval = conflictingTimeInterval;
		this.conflictingBookingCenter = conflictingBookingCenter;
	}

	@Override
	public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter formatter)
	{
		// Order is person login name, full name, booking name, start date, start time, stop date,
		// stop time, center name. Start and stop each fill two slots, date before time. The center
		// lookup happens at formatting time, not at construction.
		return new Object[]{ this.getPersonKey().toLoginName(LoginNameType.PERSON), this.getPersonName().getFull(), conflictingBookingName,
				formatter.formatDate(this.conflictingTimeInterval.getStart()), formatter.formatTime(this.conflictingTimeInterval.getStart()),
				formatter.formatDate(this.conflictingTimeInterval.getStop()), formatter.formatTime(this.conflictingTimeInterval.getStop()),
				ScopeProvider.getGlobal().getCenter(this.conflictingBookingCenter).getName() };
	}
}
