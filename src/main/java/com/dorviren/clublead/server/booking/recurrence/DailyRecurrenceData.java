/*
 * Daily rule: a date occurs when its day count from the main date is a multiple of n.
 */
package com.dorviren.clublead.server.booking.recurrence;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.general.BundleHandle;

/**
 * Repeats every n days. Stored as "n".
 */
public class DailyRecurrenceData extends BaseRecurrenceData
{
	private static final long serialVersionUID = 1L;

	public DailyRecurrenceData(int repeatEvery)
	{
		super(repeatEvery);
	}

	@Override
	public boolean occursOn(SimpleDate mainDate, SimpleDate date)
	{
		int days = mainDate.getNumberOfDaysSinceDate(date);
		// A negative count never occurs; with n of 3, counts 3 and 6 occur but 4 does not.
		return days >= 0 && days % getRepeatEvery() == 0;
	}

	@Override
	public String format()
	{
		return String.valueOf(getRepeatEvery());
	}

	@Override
	public String toDisplayString(BundleHandle bundle)
	{
		return bundle.getText("recurrence.daily", getRepeatEvery());
	}

	static DailyRecurrenceData parse(String text)
	{
		// Surrounding spaces are trimmed; text that is not an integer throws
		// NumberFormatException, and n below 1 throws IllegalArgumentException.
		return new DailyRecurrenceData(Integer.parseInt(text.trim()));
	}
}
