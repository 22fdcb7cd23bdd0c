/*
 * Defines a fixed set of schedule frequencies, each pairing a resource key name with the time span
 * between runs. The constructor is private, so only the three constants declared here exist, and
 * getAll lists them through NamedType.
 */
package dk.talnotia.eclub.person.exap;

import dk.talnotia.eclub.base.NamedType;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.time.TimeSpan;

import java.util.List;

/**
 * NamedType class holding how frequently to use exap
 *
 */
public final class ScheduleFrequency extends NamedType<ScheduleFrequency> {

	/**
	 * The interval one frequency stands for, e.g. 30 minutes for EVERY_HALF_HOUR.
	 */
	private final TimeSpan timeSpan;

	//@formatter:off
	public final static ScheduleFrequency EVERY_FIFTEEN_MINUTES =                                          new ScheduleFrequency("everyFifteenMinutes", new TimeSpan(15, TimeUnit.MINUTE));
	public final static ScheduleFrequency EVERY_HALF_HOUR =                                                new ScheduleFrequency("everyHalfHour", new TimeSpan(30, TimeUnit.MINUTE));
	public final static ScheduleFrequency EVERY_HOUR =                                                     new ScheduleFrequency("everyHour", new TimeSpan(1, TimeUnit.HOUR));
	//@formatter:on

	/**
	 * @param resourceKeyName the resource name
	 */
	private ScheduleFrequency(final String resourceKeyName, final TimeSpan timeSpan) {
		super(resourceKeyName);
		this.timeSpan = timeSpan;
	}

	/**
	 * @return the timeSpan
	 */
	public TimeSpan getTimeSpan() {
		return timeSpan;
	}

	/**
	 * @see NamedType#getAll()
	 */
	public static List<ScheduleFrequency> getAll() {
		// Passes this class to the shared NamedType lookup so that only ScheduleFrequency
		// instances are returned.
		return NamedType.getAll(ScheduleFrequency.class);
	}

}
