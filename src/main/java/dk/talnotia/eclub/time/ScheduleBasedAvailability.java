package dk.talnotia.eclub.time;

import java.util.TimeZone;

import dk.talnotia.eclub.time.schedule.Schedule;

/**
 * Available when a schedule is open, read in a time zone.
 */
public class ScheduleBasedAvailability implements Availability, TimeZoneContainer {

	private final Schedule schedule;
	private final TimeZone timeZone;

	public ScheduleBasedAvailability(Schedule schedule, TimeZone timeZone) {
		this.schedule = schedule;
		this.timeZone = timeZone;
	}

	@Override
	public boolean availableAt(long time) {
		return schedule.isOpen(new SimpleDateTime(time, timeZone));
	}

	@Override
	public TimeZone getTimeZone() {
		return timeZone;
	}
}
