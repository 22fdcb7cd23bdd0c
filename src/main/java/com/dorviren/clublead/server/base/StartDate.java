/*
 * Wraps a SimpleDate as a start date so that a signature taking it can't be handed an end date
 * instead. The private constructor leaves the static factories as the only way to make one, and
 * those that may have no date return Guava's Optional.
 */
package com.dorviren.clublead.server.base;

import com.dorviren.clublead.util.wrapper.SimpleDateWrapper;
import com.google.common.base.Optional;
import com.google.common.base.Strings;

import dk.talnotia.eclub.time.SimpleDate;

/**
 * A start date, typed so that it is not mixed up with an {@link EndDate}. Instances only come from the
 * factories.
 */
public final class StartDate extends SimpleDateWrapper
{
	private StartDate(SimpleDate startDate)
	{
		super(startDate);
	}

	public static StartDate from(SimpleDate startDate)
	{
		return new StartDate(startDate);
	}

	public static Optional<StartDate> absent()
	{
		return Optional.absent();
	}

	public static Optional<StartDate> of(SimpleDate startDate)
	{
		return Optional.of(StartDate.from(startDate));
	}

	public static StartDate from(String startDate)
	{
		return from(new SimpleDate(startDate));
	}

	/**
	 * Null or "" gives absent; any other text is parsed as a date.
	 */
	public static Optional<StartDate> fromNullable(String startDate)
	{
		// Only null and "" give absent; a text of spaces is not empty and is handed to SimpleDate
		// to parse.
		return Strings.isNullOrEmpty(startDate) ? absent() : of(new SimpleDate(startDate));
	}
}
