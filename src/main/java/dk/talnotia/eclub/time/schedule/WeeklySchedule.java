/*
 * Keeps one interval list per weekday, in the order Weekday.getWeekdays gives, and answers a date
 * with the list of its weekday.
 */
package dk.talnotia.eclub.time.schedule;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleTimeInterval;
import dk.talnotia.eclub.time.SmartSimpleTimeIntervalList;
import dk.talnotia.eclub.time.Weekday;

/**
 * Hours per weekday; a weekday without hours is closed.
 */
public class WeeklySchedule extends Schedule {

	private static final long serialVersionUID = 1L;

	/**
	 * Always holds every weekday from Weekday.getWeekdays, with an empty list for a closed day, so
	 * written XML and display rows list all of them.
	 */
	private final Map<Weekday, SmartSimpleTimeIntervalList> intervals = new LinkedHashMap<>();

	/**
	 * @param intervals the hours by weekday; keys that are no weekdays are left out
	 */
	public WeeklySchedule(Map<? extends Localizable, SmartSimpleTimeIntervalList> intervals) {
		for (Weekday weekday : Weekday.getWeekdays()) {
			SmartSimpleTimeIntervalList list = intervals.get(weekday);
			// A missing weekday becomes an empty list rather than being left out.
			this.intervals.put(weekday, list == null ? new SmartSimpleTimeIntervalList() : list);
		}
	}

	@Override
	public ScheduleType getType() {
		return ScheduleType.WEEKLY;
	}

	@Override
	public List<SimpleTimeInterval> getIntervals(SimpleDate date) {
		SmartSimpleTimeIntervalList list = intervals.get(date.getWeekday());
		return list == null ? Collections.<SimpleTimeInterval> emptyList() : list.getAll();
	}

	@Override
	public Map<? extends Localizable, SmartSimpleTimeIntervalList> getIntervalMap() {
		// The view cannot be changed, but the lists in it are the same objects the schedule itself
		// uses.
		return Collections.unmodifiableMap(intervals);
	}
}
