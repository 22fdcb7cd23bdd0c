/*
 * Decides on which dates a weekly rule applies, and converts the rule to and from its stored text
 * and a localized description. The weekday set is copied into a TreeSet sorted by id, so format
 * and toDisplayString list days Monday first. parse rebuilds a set from the text, and the
 * constructor then copies it again.
 */
package com.dorviren.clublead.server.booking.recurrence;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.Weekday;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.Collections;
import java.util.Comparator;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.ToIntFunction;
import java.io.Serializable;

/**
 * Repeats on some weekdays of every n-th week (weeks start on Monday). Stored as "n;d,d,...", the
 * weekday ids (Monday 1 to Sunday 7).
 */
public class WeeklyRecurrenceData extends BaseRecurrenceData
{
	private static final long serialVersionUID = 1L;

	private final Set<Weekday> repeatOn;

	public WeeklyRecurrenceData(int repeatEvery, Set<Weekday> repeatOn)
	{
		super(repeatEvery);
		if (repeatOn == null || repeatOn.isEmpty()) {
			throw new IllegalArgumentException("A weekly recurrence needs at least one weekday");
		}
		// The comparator is cast to a serializable intersection type because the TreeSet is kept
		// in a Serializable object; a plain lambda comparator would make serializing the rule
		// fail.
		TreeSet<Weekday> days = new TreeSet<>(Comparator.comparingInt((ToIntFunction<Weekday> & Serializable) Weekday::getId));
		days.addAll(repeatOn);
		this.repeatOn = Collections.unmodifiableSet(days);
	}

	/**
	 * @return the weekdays, ordered Monday to Sunday
	 */
	public Set<Weekday> getRepeatOn()
	{
		return repeatOn;
	}

	@Override
	public boolean occursOn(SimpleDate mainDate, SimpleDate date)
	{
		if (!repeatOn.contains(date.getWeekday())) {
			return false;
		}
		// Moves each date back to the Monday of its week; for example, a Wednesday has id 3, so 2
		// days are removed.
		SimpleDate mainWeek = mainDate.remove(TimeUnit.DAY, mainDate.getWeekday().getId() - 1);
		SimpleDate week = date.remove(TimeUnit.DAY, date.getWeekday().getId() - 1);
		// Both dates are Mondays, so the day difference divides by 7 exactly into whole weeks.
		int weeks = mainWeek.getNumberOfDaysSinceDate(week) / 7;
		// With repeatEvery 2 and Mondays 14 days apart, weeks is 2 and the date matches; 7 days
		// apart gives 1, and it does not. A negative count never matches.
		return weeks >= 0 && weeks % getRepeatEvery() == 0;
	}

	@Override
	public String format()
	{
		StringBuilder sb = new StringBuilder().append(getRepeatEvery()).append(';');
		boolean first = true;
		for (Weekday day : repeatOn) {
			if (!first) {
				sb.append(',');
			}
			sb.append(day.getId());
			first = false;
		}
		return sb.toString();
	}

	@Override
	public String toDisplayString(BundleHandle bundle)
	{
		StringBuilder days = new StringBuilder();
		for (Weekday day : repeatOn) {
			if (days.length() > 0) {
				days.append(", ");
			}
			days.append(bundle.getText(day.getResourceKeyName()));
		}
		return bundle.getText("recurrence.weekly", getRepeatEvery(), days.toString());
	}

	static WeeklyRecurrenceData parse(String text)
	{
		// "2;1,3" means every second week on Monday and Wednesday; split drops trailing empty
		// parts, so "2;" has one part and is rejected.
		String[] parts = text.split(";");
		if (parts.length != 2) {
			throw new IllegalArgumentException("Not a weekly recurrence: " + text);
		}
		Set<Weekday> days = new TreeSet<>(Comparator.comparingInt(Weekday::getId));
		for (String id : parts[1].split(",")) {
			// A non-numeric id throws NumberFormatException, which RecurrenceType.parse rewraps.
			days.add(Weekday.get(Integer.parseInt(id.trim())));
		}
		return new WeeklyRecurrenceData(Integer.parseInt(parts[0].trim()), days);
	}
}
