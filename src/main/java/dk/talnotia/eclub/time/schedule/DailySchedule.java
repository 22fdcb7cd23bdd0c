/*
 * Gives every date the same open intervals, held in one list that both answers getIntervals and
 * forms the only entry of the interval map, keyed by the DAILY type.
 */
package dk.talnotia.eclub.time.schedule;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleTimeInterval;
import dk.talnotia.eclub.time.SmartSimpleTimeIntervalList;

/**
 * The same hours every day.
 */
public class DailySchedule extends Schedule {

	private static final long serialVersionUID = 1L;

	private final SmartSimpleTimeIntervalList intervals;

	public DailySchedule(SmartSimpleTimeIntervalList intervals) {
		// A null list becomes an empty one, so the schedule is closed every day rather than
		// failing later.
		this.intervals = intervals == null ? new SmartSimpleTimeIntervalList() : intervals;
	}

	@Override
	public ScheduleType getType() {
		return ScheduleType.DAILY;
	}

	@Override
	public List<SimpleTimeInterval> getIntervals(SimpleDate date) {
		return intervals.getAll();
	}

	@Override
	public Map<? extends Localizable, SmartSimpleTimeIntervalList> getIntervalMap() {
		// Schedule.keyOf writes this key as "DAILY", the key ScheduleUtil looks up when reading
		// this type back.
		return Collections.singletonMap(ScheduleType.DAILY, intervals);
	}
}
