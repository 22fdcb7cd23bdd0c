/*
 * Gives the server's current time from static methods only. One shared offset is added to the
 * system clock, and every getter derives its Date, SQL date or Calendar from getMillis, so all of
 * them see the same shifted time.
 */
package dk.talnotia.eclub.time;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * The current time as the server sees it. The time runs with the system clock, moved by an offset that
 * {@link #setMillis(long)} sets (a client sets it to the server's time, so that it works in server time).
 */
public final class ServerTimeSource {

	/**
	 * Shared by all threads, and volatile so that a new value from setMillis is seen by every
	 * later reader. It is zero until setMillis is first called, so until then the time equals the
	 * system clock.
	 */
	private static volatile long offset;

	private ServerTimeSource() {
	}

	/**
	 * @return the current server time in milliseconds since the epoch
	 */
	public static long getMillis() {
		return System.currentTimeMillis() + offset;
	}

	/**
	 * Sets the current time; from now on the time runs on from the given value.
	 */
	public static void setMillis(long millis) {
		// Example: with the system clock at 1000 and millis 5000 the offset becomes 4000, so 200
		// ms later getMillis returns 5200.
		offset = millis - System.currentTimeMillis();
	}

	public static Date getDate() {
		return new Date(getMillis());
	}

	public static java.sql.Date getSqlDate() {
		return new java.sql.Date(getMillis());
	}

	/**
	 * @return a calendar in the given time zone set to the current server time
	 */
	public static Calendar getCalendar() {
		return getCalendar(TimeZone.getDefault());
	}

	/**
	 * @return a calendar in the given time zone set to the current server time
	 */
	public static Calendar getCalendar(TimeZone timeZone) {
		Calendar calendar = Calendar.getInstance(timeZone);
		calendar.setTimeInMillis(getMillis());
		return calendar;
	}
}
