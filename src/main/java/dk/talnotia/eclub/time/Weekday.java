/*
 * Defines the seven weekdays as fixed type constants with ids 1 to 7. They can be looked up by id
 * or by an instant in the system zone, and mapped to Calendar day numbers and to the following
 * day.
 */
package dk.talnotia.eclub.time;

import dk.talnotia.eclub.base.Type;

/**
 * The days of the week, with ids 1 (Monday) to 7 (Sunday).
 */
public final class Weekday extends Type<Weekday> implements IndividualDeductionDay {

	private static final long serialVersionUID = 1L;

	public static final Weekday MONDAY = new Weekday(1, "monday");
	public static final Weekday TUESDAY = new Weekday(2, "tuesday");
	public static final Weekday WEDNESDAY = new Weekday(3, "wednesday");
	public static final Weekday THURSDAY = new Weekday(4, "thursday");
	public static final Weekday FRIDAY = new Weekday(5, "friday");
	public static final Weekday SATURDAY = new Weekday(6, "saturday");
	public static final Weekday SUNDAY = new Weekday(7, "sunday");

	/** All weekdays, Monday first. */
	public static final Weekday[] ALL = { MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY };

	private Weekday(int id, String externalName) {
		super(id, "Weekday." + externalName, externalName);
	}

	/**
	 * @return all weekdays, Monday first
	 */
	public static Weekday[] getWeekdays() {
		return ALL.clone();
	}

	/**
	 * @param id 1 (Monday) to 7 (Sunday)
	 */
	public static Weekday get(int id) {
		if (id < 1 || id > 7) {
			throw new IllegalArgumentException("No weekday with id " + id);
		}
		// ALL is ordered so that index id - 1 holds the weekday with that id.
		return ALL[id - 1];
	}

	/**
	 * @param millis a time in milliseconds since 1970-01-01 UTC
	 * @return the weekday of that time in the default time zone
	 */
	public static Weekday get(long millis) {
		// ISO day-of-week values run from 1 for Monday to 7 for Sunday, the same as the ids here.
		return get(java.time.Instant.ofEpochMilli(millis).atZone(java.time.ZoneId.systemDefault()).getDayOfWeek().getValue());
	}

	@Override
	public int getId() {
		return getObjectId();
	}

	/**
	 * @return the resource key of the weekday's short name, e.g. "Weekday.monday.short"
	 */
	public String getShortResourceKeyName() {
		return getResourceKeyName() + ".short";
	}

	/**
	 * @return the {@link java.util.Calendar#DAY_OF_WEEK} value of the weekday
	 */
	public int getCalendarId() {
		// Calendar counts Sunday as 1 and Monday as 2. Monday (1) gives 1 + 1 = 2, and Sunday (7)
		// gives 0 + 1 = 1.
		return getId() % 7 + 1;
	}

	public int compareTo(Weekday other) {
		return Integer.compare(getId(), other.getId());
	}

	@Override
	public Weekday getNext() {
		// The id indexes the following entry of ALL. Monday (1) gives ALL[1], Tuesday, and Sunday
		// (7) wraps to ALL[0], Monday.
		return ALL[getId() % 7];
	}
}
