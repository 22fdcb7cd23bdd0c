/*
 * Monthly rule: a date occurs when it lies a multiple of n calendar months after the main date and
 * matches either its day of month or its weekday and week of the month.
 */
package com.dorviren.clublead.server.booking.recurrence;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.general.BundleHandle;

/**
 * Repeats every n-th month, either on the same day of the month as the main booking or on the same
 * weekday in the same week of the month (e.g. the second Tuesday). Stored as "n;DAY_OF_MONTH" or
 * "n;DAY_OF_WEEK".
 */
public class MonthlyRecurrenceData extends BaseRecurrenceData
{
	private static final long serialVersionUID = 1L;

	/**
	 * What a monthly recurrence keeps from the main booking's date.
	 */
	public enum RepeatBy
	{
		DAY_OF_MONTH,
		DAY_OF_WEEK
	}

	private final RepeatBy repeatBy;

	public MonthlyRecurrenceData(int repeatEvery, RepeatBy repeatBy)
	{
		super(repeatEvery);
		// Refusing null here means occursOn and format never meet a null repeat-by.
		if (repeatBy == null) {
			throw new IllegalArgumentException("A monthly recurrence needs a repeat-by");
		}
		this.repeatBy = repeatBy;
	}

	public RepeatBy getRepeatBy()
	{
		return repeatBy;
	}

	@Override
	public boolean occursOn(SimpleDate mainDate, SimpleDate date)
	{
		// Counts calendar months only, not elapsed time: a year difference of 1 with months 2 and
		// 11 gives 12 + 2 − 11 = 3.
		int months = (date.getYear() - mainDate.getYear()) * 12 + date.getMonth() - mainDate.getMonth();
		if (months < 0 || months % getRepeatEvery() != 0) {
			return false;
		}
		if (repeatBy == RepeatBy.DAY_OF_MONTH) {
			// A main date on the 31st only recurs in months that have a 31st.
			return date.getDay() == mainDate.getDay();
		}
		// (day − 1) / 7 numbers the week of the month: days 1–7 give 0 and days 8–14 give 1, so
		// days 9 and 12 share week 1.
		return date.getWeekday() == mainDate.getWeekday() && (date.getDay() - 1) / 7 == (mainDate.getDay() - 1) / 7;
	}

	@Override
	public String format()
	{
		return getRepeatEvery() + ";" + repeatBy.name();
	}

	@Override
	public String toDisplayString(BundleHandle bundle)
	{
		return bundle.getText("recurrence.monthly." + repeatBy.name(), getRepeatEvery());
	}

	static MonthlyRecurrenceData parse(String text)
	{
		String[] parts = text.split(";");
		// The text needs exactly one ';'; an unknown repeat-by name makes valueOf throw
		// IllegalArgumentException.
		if (parts.length != 2) {
			throw new IllegalArgumentException("Not a monthly recurrence: " + text);
		}
		return new MonthlyRecurrenceData(Integer.parseInt(parts[0].trim()), RepeatBy.valueOf(parts[1].trim()));
	}
}
