/*
 * Adds a time span to an instant, using the JVM's default time zone as the calendar, so results
 * depend on the server's zone setting.
 */
package dk.talnotia.eclub.time;

import java.util.TimeZone;

/**
 * Helpers of time spans.
 */
public final class TimeSpans {

	private TimeSpans() {
	}

	/**
	 * @return the point in time the span after the time, as the clock of the server's time zone runs
	 */
	public static long addToMillis(TimeSpan span, long time) {
		TimeZone timeZone = TimeZone.getDefault();
		return new SimpleDateTime(time, timeZone).add(timeZone, span).getLong(timeZone);
	}
}
