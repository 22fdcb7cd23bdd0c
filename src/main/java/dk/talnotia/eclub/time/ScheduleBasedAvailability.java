/*
 * Decides whether a point in time is available by turning it into a date and time in one fixed
 * time zone and asking a schedule whether it is open then. The same time zone is handed out to
 * callers that need to read dates in it.
 */
package dk.talnotia.eclub.time;

import java.io.Serializable;
import java.util.TimeZone;

import dk.talnotia.eclub.time.schedule.Schedule;

/**
 * Available when a schedule is open, read in a time zone. Serializable, as the banking processing days are sent to the
 * client (DeductionDateValidator).
 */
public class ScheduleBasedAvailability implements Availability, TimeZoneContainer, Serializable {

	private static final long serialVersionUID = 1L;

	private final Schedule schedule;
	private final TimeZone timeZone;

	public ScheduleBasedAvailability(Schedule schedule, TimeZone timeZone) {
		this.schedule = schedule;
		this.timeZone = timeZone;
	}

	@Override
	public boolean availableAt(long time) {
		// A new SimpleDateTime is built on each call, so the schedule always sees the given
		// instant in the time zone set at construction.
		return schedule.isOpen(new SimpleDateTime(time, timeZone));
	}

	@Override
	public TimeZone getTimeZone() {
		return timeZone;
	}
}
