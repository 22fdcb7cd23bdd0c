/*
 * Availability that is true on every day but Saturday and Sunday, with the weekday of a time
 * worked out in the zone given at construction.
 */
package dk.talnotia.eclub.time;

import java.util.TimeZone;

/**
 * Available all of Monday to Friday, read in a time zone.
 */
public class AlwaysAvailableOnBusinessDays implements Availability, TimeZoneContainer {

	private final TimeZone timeZone;

	public AlwaysAvailableOnBusinessDays(TimeZone timeZone) {
		this.timeZone = timeZone;
	}

	@Override
	public boolean availableAt(long time) {
		// The same instant may fall on Friday in one zone and on Saturday in another, so the zone
		// decides the answer.
		Weekday weekday = new SimpleDate(time, timeZone).getWeekday();
		return weekday != Weekday.SATURDAY && weekday != Weekday.SUNDAY;
	}

	@Override
	public TimeZone getTimeZone() {
		return timeZone;
	}
}
