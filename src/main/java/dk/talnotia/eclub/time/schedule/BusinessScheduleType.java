/*
 * Splits the weekdays into business days and weekend days and gives each kind a resource key.
 */
package dk.talnotia.eclub.time.schedule;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.time.Weekday;

/**
 * The two kinds of days of a business schedule: Monday to Friday, and Saturday and Sunday.
 */
public enum BusinessScheduleType implements Localizable {
	BUSINESS, WEEKEND;

	/**
	 * @return the kind of the weekday
	 */
	public static BusinessScheduleType of(Weekday weekday) {
		return weekday == Weekday.SATURDAY || weekday == Weekday.SUNDAY ? WEEKEND : BUSINESS;
	}

	@Override
	public String getResourceKeyName() {
		// Gives BusinessScheduleType.business and BusinessScheduleType.weekend.
		return "BusinessScheduleType." + name().toLowerCase();
	}
}
