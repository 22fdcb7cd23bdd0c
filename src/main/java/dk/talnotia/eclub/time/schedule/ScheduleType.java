/*
 * Lists the schedule kinds, each with a numeric id and a lower-case external name, and looks them
 * up by either. The external name is what Schedule.toXml writes in the type attribute and what
 * ScheduleUtil reads back.
 */
package dk.talnotia.eclub.time.schedule;

import dk.talnotia.eclub.base.Localizable;

/**
 * The kinds of schedules: the same hours every day, hours per weekday, hours on business days and weekends, a
 * predefined availability period, and the fixed or continuous schedules of courses.
 */
public enum ScheduleType implements Localizable {
	DAILY(1, "daily"), WEEKLY(2, "weekly"), BUSINESS(3, "business"), PREDEFINED(4, "predefined"), FIXED(5, "fixed"),
	CONTINUOUS(6, "continuous");

	private final int id;
	private final String externalName;

	ScheduleType(int id, String externalName) {
		this.id = id;
		this.externalName = externalName;
	}

	/**
	 * @return the type of the id, null for null
	 */
	public static ScheduleType get(Integer id) {
		// A null id gives null, while an id outside 1 to 6 throws.
		if (id == null) {
			return null;
		}
		for (ScheduleType type : values()) {
			if (type.id == id) {
				return type;
			}
		}
		throw new IllegalArgumentException("No schedule type with id " + id);
	}

	/**
	 * @return the type of the external name, as {@link #getExternalName()} writes it
	 */
	public static ScheduleType getByExternalName(String externalName) {
		for (ScheduleType type : values()) {
			// Case is ignored, so "DAILY" and "daily" both give DAILY. A null or unknown name
			// matches nothing and throws.
			if (type.externalName.equalsIgnoreCase(externalName)) {
				return type;
			}
		}
		throw new IllegalArgumentException("No schedule type " + externalName);
	}

	public static ScheduleType[] getAll() {
		return values();
	}

	public int getId() {
		return id;
	}

	public String getExternalName() {
		return externalName;
	}

	@Override
	public String getResourceKeyName() {
		// E.g. "ScheduleType.daily" for DAILY.
		return "ScheduleType." + externalName;
	}
}
