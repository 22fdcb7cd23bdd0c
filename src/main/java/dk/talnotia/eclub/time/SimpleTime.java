/*
 * Holds an immutable hour and minute, checked to lie in 00:00-23:59 on every construction, and
 * works on the count of minutes since midnight. Values come from two numbers, a minute count,
 * text, a Calendar or a point in time read in a zone; seconds are always dropped. ofMinutes wraps
 * any minute count into one day with floorMod, so add, the rounding methods and fromStartOfDay
 * roll over midnight. The public minute-count constructor does not wrap and throws instead.
 * Comparison, equality and hash all use the minute count, so they agree.
 */
package dk.talnotia.eclub.time;

import java.io.Serializable;
import java.time.Instant;
import java.time.LocalTime;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.TimeZone;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.base.scope.CenterScope;

/**
 * A time of day in hours and minutes, without date or time zone.
 */
public final class SimpleTime implements Comparable<SimpleTime>, Serializable {

	private static final long serialVersionUID = 1L;

	private static final int MINUTES_PER_DAY = 24 * 60;
	private static final long MILLIS_PER_MINUTE = 60000L;

	public static final SimpleTime NOON = new SimpleTime(12, 0);

	private final int hour;
	private final int minute;

	public SimpleTime(int hour, int minute) {
		if (hour < 0 || hour > 23 || minute < 0 || minute > 59) {
			throw new IllegalArgumentException("Not a time of day: " + hour + ":" + minute);
		}
		this.hour = hour;
		this.minute = minute;
	}

	/**
	 * @param minutesOfDay the minutes from the start of the day, as {@link #getMinutesOfDay()} gives them
	 */
	public SimpleTime(int minutesOfDay) {
		// There is no wrapping: 1440 gives hour 24 and -1 gives minute -1, and both throw. The
		// wrapping ofMinutes is used only inside the class.
		this(minutesOfDay / 60, minutesOfDay % 60);
	}

	/**
	 * @param text the time written "H:mm" or "HH:mm", as {@link #toString()} writes it
	 */
	public SimpleTime(String text) {
		// The text is split once for the hour and once for the minute.
		this(parseHour(text), parseMinute(text));
	}

	/**
	 * The time of day of the given point in time in the given time zone.
	 */
	public SimpleTime(long millis, TimeZone timeZone) {
		this(LocalTime.from(Instant.ofEpochMilli(millis).atZone(timeZone.toZoneId())));
	}

	/**
	 * The time of day of the given point in time in the time zone of the given center.
	 */
	public SimpleTime(long millis, CenterKey centerKey) {
		this(millis, TimeUtil.getTimeZone(centerKey));
	}

	/**
	 * The time of day of the given point in time in the time zone of the given center.
	 */
	public SimpleTime(long millis, int centerId) {
		this(millis, TimeUtil.getTimeZone(centerId));
	}

	/**
	 * The time of day of the given point in time in the time zone of the given center.
	 */
	public SimpleTime(long millis, CenterScope center) {
		this(millis, center.getTimeZone());
	}

	/**
	 * The time of day of the calendar, in the calendar's time zone.
	 */
	public SimpleTime(Calendar calendar) {
		this(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
	}

	private SimpleTime(LocalTime time) {
		this(time.getHour(), time.getMinute());
	}

	private static String[] split(String text) {
		// Needs at least two parts around ':', so "10:30:15" parses as 10:30 and "1030" throws. A
		// part that is not a number makes parseInt throw NumberFormatException.
		String[] parts = text.trim().split(":");
		if (parts.length < 2) {
			throw new IllegalArgumentException("Not a time of day (HH:mm): " + text);
		}
		return parts;
	}

	private static int parseHour(String text) {
		return Integer.parseInt(split(text)[0].trim());
	}

	private static int parseMinute(String text) {
		return Integer.parseInt(split(text)[1].trim());
	}

	private static SimpleTime ofMinutes(int minutesOfDay) {
		// floorMod keeps the result in 0-1439 for negative counts too: -60 gives 1380, i.e. 23:00,
		// where % would give -60.
		int m = Math.floorMod(minutesOfDay, MINUTES_PER_DAY);
		return new SimpleTime(m / 60, m % 60);
	}

	/**
	 * @return midnight, 00:00
	 */
	public static SimpleTime getStartOfDay() {
		return new SimpleTime(0, 0);
	}

	/**
	 * @param millis the time since the start of the day in milliseconds, as {@link #getFromStartOfDay()} gives it
	 */
	public static SimpleTime fromStartOfDay(long millis) {
		// Integer division drops leftover seconds: 90000 ms is 1 minute, so the result is 00:01.
		return ofMinutes((int) (millis / MILLIS_PER_MINUTE));
	}

	public int getHour() {
		return hour;
	}

	public int getMinute() {
		return minute;
	}

	/**
	 * @return the minutes since midnight
	 */
	public int getMinutesOfDay() {
		return hour * 60 + minute;
	}

	/**
	 * @return the time since the start of the day in milliseconds
	 */
	public long getFromStartOfDay() {
		return getMinutesOfDay() * MILLIS_PER_MINUTE;
	}

	/**
	 * @return this time moved by the given minutes, wrapping round midnight
	 */
	public SimpleTime add(int minutes) {
		// Example: 23:30 plus 45 minutes gives 00:15.
		return ofMinutes(getMinutesOfDay() + minutes);
	}

	public SimpleTime getNextMinute() {
		return add(1);
	}

	public SimpleTime getPreviousHour() {
		return add(-60);
	}

	/**
	 * @return this time rounded down to a whole number of the given minutes, e.g. 10:14 to 10:00 for 15
	 */
	public SimpleTime roundDown(int minutes) {
		int m = getMinutesOfDay();
		// Example: 10:14 is 614 minutes, 614 % 15 is 14, and 600 is 10:00. A step of 0 makes %
		// throw ArithmeticException, here and in roundUp and roundNearest.
		return ofMinutes(m - m % minutes);
	}

	/**
	 * @return this time rounded up to a whole number of the given minutes, e.g. 10:14 to 10:15 for 15
	 */
	public SimpleTime roundUp(int minutes) {
		int m = getMinutesOfDay();
		int rest = m % minutes;
		// Returning this when the time is already on a step keeps it from moving up a whole step.
		// 23:50 for 15 gives 1440, which wraps to 00:00.
		return rest == 0 ? this : ofMinutes(m - rest + minutes);
	}

	/**
	 * @return this time rounded to the nearest whole number of the given minutes, halves rounded up
	 */
	public SimpleTime roundNearest(int minutes) {
		int m = getMinutesOfDay();
		int rest = m % minutes;
		// rest * 2 < minutes compares the rest with half a step without fractions. For 15, 10:07
		// (rest 7, doubled 14) rounds down to 10:00, and 10:08 (rest 8, doubled 16) rounds up to
		// 10:15.
		return rest * 2 < minutes ? roundDown(minutes) : roundUp(minutes);
	}

	/**
	 * @return the time of the collection closest to this one, null for an empty collection
	 */
	public SimpleTime findNearest(Collection<SimpleTime> times) {
		SimpleTime nearest = null;
		int best = Integer.MAX_VALUE;
		for (SimpleTime time : times) {
			// Distance does not wrap round midnight: 23:50 and 00:05 are 1425 minutes apart, not
			// 15. Strict < keeps the first of equally near times.
			int distance = Math.abs(time.getMinutesOfDay() - getMinutesOfDay());
			if (distance < best) {
				best = distance;
				nearest = time;
			}
		}
		return nearest;
	}

	public boolean before(SimpleTime other) {
		return compareTo(other) < 0;
	}

	public boolean after(SimpleTime other) {
		return compareTo(other) > 0;
	}

	/**
	 * @return this time on 1 January 1970 in the JVM's default time zone, for time widgets and formatters
	 */
	public Date getDateForDisplay() {
		Calendar calendar = Calendar.getInstance();
		// clear removes the current date, seconds and millis that Calendar.getInstance filled in,
		// so only 1970-01-01 and the hour and minute are set.
		calendar.clear();
		calendar.set(1970, Calendar.JANUARY, 1, hour, minute);
		return calendar.getTime();
	}

	/**
	 * @return the time written "HH:mm"
	 */
	public String to24HourString() {
		return String.format("%02d:%02d", hour, minute);
	}

	/**
	 * @return the time written as an XML schema time, "HH:mm:ss"
	 */
	public String toXmlString() {
		// The seconds are always 00, since the value holds none.
		return String.format("%02d:%02d:00", hour, minute);
	}

	@Override
	public int compareTo(SimpleTime other) {
		return Integer.compare(getMinutesOfDay(), other.getMinutesOfDay());
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof SimpleTime && ((SimpleTime) obj).getMinutesOfDay() == getMinutesOfDay();
	}

	@Override
	public int hashCode() {
		return getMinutesOfDay();
	}

	/**
	 * @return the time written "HH:mm"
	 */
	@Override
	public String toString() {
		return to24HourString();
	}
}
