/*
 * Names the three recurrence periods, each tied to the TimeUnit it counts in, and turns stored
 * rule text back into the matching RecurrenceData class. parse picks the parser by constant and
 * turns number errors into a single IllegalArgumentException for callers.
 */
package com.dorviren.clublead.server.booking.recurrence;

import dk.talnotia.eclub.base.Localizable;

import dk.talnotia.eclub.base.TimeUnit;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * How often a booking recurs. Stored by name, with its {@link RecurrenceData} as text.
 */
public enum RecurrenceType implements Localizable
{
	DAILY(TimeUnit.DAY),
	WEEKLY(TimeUnit.WEEK),
	MONTHLY(TimeUnit.MONTH);

	private final TimeUnit timeUnit;

	private RecurrenceType(TimeUnit timeUnit)
	{
		this.timeUnit = timeUnit;
	}

	/**
	 * @return the period the recurrence counts in
	 */
	public TimeUnit getTimeUnit()
	{
		return timeUnit;
	}

	public static List<RecurrenceType> getAll()
	{
		return Collections.unmodifiableList(Arrays.asList(values()));
	}

	/**
	 * Reads a rule of this type from the text {@link RecurrenceData#format()} made.
	 *
	 * @throws IllegalArgumentException when the text is no rule of this type
	 */
	public RecurrenceData parse(String text)
	{
		try {
			switch (this) {
			case DAILY:
				return DailyRecurrenceData.parse(text);
			case WEEKLY:
				return WeeklyRecurrenceData.parse(text);
			// MONTHLY is the only constant left, so the default branch covers it.
			default:
				return MonthlyRecurrenceData.parse(text);
			}
		}
		catch (NumberFormatException e) {
			throw new IllegalArgumentException("Not a " + this + " recurrence: " + text, e);
		}
	}

	@Override
	public String getResourceKeyName()
	{
		// Gives keys such as "RecurrenceType.WEEKLY" for the resource bundle.
		return getDeclaringClass().getSimpleName() + "." + name();
	}
}
