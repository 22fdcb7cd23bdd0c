/*
 * A booking's recurrence pairs a type with a RecurrenceData rule and an optional end date.
 * getRecurrenceDates asks the rule about each day after the main date up to the end date, and
 * getRecurrences counts the dates a filter keeps. getRecurrenceTime places the main booking's
 * times on one such date. Fields are final, and withEndDate builds a new instance rather than
 * changing this one.
 */
package com.dorviren.clublead.server.booking.recurrence;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.time.TimeInterval;

import java.io.Serializable;
import java.util.Objects;
import java.util.SortedSet;
import java.util.TimeZone;
import java.util.TreeSet;
import java.util.function.Predicate;

/**
 * A recurrence of a booking: its type, its rule and the last date it may recur on.
 */
public class Recurrence implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final RecurrenceType type;
	private final RecurrenceData data;
	/**
	 * May be null, which getRecurrenceDates, and through it getRecurrences, refuses.
	 */
	private final SimpleDate endDate;

	public Recurrence(RecurrenceType type, RecurrenceData data, SimpleDate endDate)
	{
		this.type = type;
		this.data = data;
		this.endDate = endDate;
	}

	public RecurrenceType getType()
	{
		return type;
	}

	public RecurrenceData getData()
	{
		return data;
	}

	public SimpleDate getEndDate()
	{
		return endDate;
	}

	/**
	 * @return the same recurrence, ending on another date
	 */
	public Recurrence withEndDate(SimpleDate newEndDate)
	{
		return new Recurrence(type, data, newEndDate);
	}

	/**
	 * @param mainDate the date of the main booking
	 * @return the dates after the main date, up to and including the end date, the booking recurs on
	 * @throws IllegalStateException when the recurrence has no end date
	 */
	public SortedSet<SimpleDate> getRecurrenceDates(SimpleDate mainDate)
	{
		if (endDate == null) {
			throw new IllegalStateException("A recurrence needs an end date");
		}
		SortedSet<SimpleDate> dates = new TreeSet<>();
		// Steps one day at a time from the day after the main date through the end date inclusive,
		// so the work grows with the span and the main date itself is never included.
		for (SimpleDate date = mainDate.add(TimeUnit.DAY, 1); !date.after(endDate); date = date.add(TimeUnit.DAY, 1)) {
			if (data.occursOn(mainDate, date)) {
				dates.add(date);
			}
		}
		return dates;
	}

	/**
	 * @return the number of dates after the main date the booking recurs on and the filter accepts
	 */
	public int getRecurrences(SimpleDate mainDate, Predicate<SimpleDate> filter)
	{
		// Builds the full date set, then counts the dates the filter accepts; an end date before
		// the day after the main date gives 0.
		return (int) getRecurrenceDates(mainDate).stream().filter(filter).count();
	}

	/**
	 * @return the time of the main booking moved to the given date, in the time zone
	 */
	public TimeInterval getRecurrenceTime(TimeZone timeZone, TimeInterval mainTime, SimpleDate date)
	{
		SimpleDateTime start = new SimpleDateTime(date, new SimpleTime(mainTime.getStart(), timeZone));
		// The stop moves by as many days as the main start and stop dates are apart, so a
		// 22:00–01:00 booking still ends on the following day.
		SimpleDate stopDate = date.add(TimeUnit.DAY,
				new SimpleDate(mainTime.getStart(), timeZone).getNumberOfDaysSinceDate(new SimpleDate(mainTime.getStop(), timeZone)));
		SimpleDateTime stop = new SimpleDateTime(stopDate, new SimpleTime(mainTime.getStop(), timeZone));
		return new TimeInterval(start, stop, timeZone);
	}

	@Override
	public boolean equals(Object obj)
	{
		if (!(obj instanceof Recurrence)) {
			return false;
		}
		Recurrence other = (Recurrence) obj;
		// data is compared with its own equals, so two rules of the same class and format match.
		return type == other.type && Objects.equals(data, other.data) && Objects.equals(endDate, other.endDate);
	}

	@Override
	public int hashCode()
	{
		return Objects.hash(type, data, endDate);
	}

	@Override
	public String toString()
	{
		// A null data prints as null instead of failing.
		return "Recurrence[" + type + " " + (data == null ? null : data.format()) + " until " + endDate + "]";
	}
}
