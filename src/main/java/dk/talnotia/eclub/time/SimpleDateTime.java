/*
 * Pairs a SimpleDate with a SimpleTime into an immutable wall-clock value with no time zone. It
 * can be built from text, java.time, a Calendar, or a point in time read in a time zone that is
 * given directly or taken from a center. getLong turns it back into a point in time in a zone, and
 * add and remove move it through a ZonedDateTime so that clock changes in that zone count. Every
 * path ends in the two-argument constructor, which rejects nulls, and seconds are dropped wherever
 * a point in time or LocalDateTime comes in. Ordering, equality and hash use the date first, then
 * the time.
 */
package dk.talnotia.eclub.time;

import java.io.Serializable;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.CenterScope;

/**
 * A date with a time of day (hours and minutes), without time zone.
 */
public final class SimpleDateTime implements Comparable<SimpleDateTime>, Serializable {

	private static final long serialVersionUID = 1L;

	private final SimpleDate date;
	private final SimpleTime time;

	public SimpleDateTime(SimpleDate date, SimpleTime time) {
		if (date == null || time == null) {
			throw new IllegalArgumentException("A date and a time are needed");
		}
		this.date = date;
		this.time = time;
	}

	/**
	 * @param text a date and time written "yyyy-MM-dd HH:mm"
	 */
	public SimpleDateTime(String text) {
		// Surrounding spaces are trimmed; any other departure from the pattern, e.g. a one-digit
		// hour, makes LocalDateTime.parse throw DateTimeParseException.
		this(LocalDateTime.parse(text.trim(), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
	}

	public SimpleDateTime(LocalDateTime dateTime) {
		// Only hour and minute are taken, so 10:15:59 becomes 10:15.
		this(new SimpleDate(dateTime.toLocalDate()), new SimpleTime(dateTime.getHour(), dateTime.getMinute()));
	}

	/**
	 * The date and time of the calendar, in the calendar's time zone.
	 */
	public SimpleDateTime(Calendar calendar) {
		this(new SimpleDate(calendar), new SimpleTime(calendar));
	}

	/**
	 * The date and time of the given point in time in the given time zone.
	 */
	public SimpleDateTime(long millis, TimeZone timeZone) {
		// The instant is read as a local date and time in the zone, so the same millis give
		// different values in different zones.
		this(LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), timeZone.toZoneId()));
	}

	public SimpleDateTime(long millis, int centerId) {
		this(millis, TimeUtil.getTimeZone(centerId));
	}

	public SimpleDateTime(long millis, CenterKey centerKey) {
		this(millis, TimeUtil.getTimeZone(centerKey));
	}

	public SimpleDateTime(long millis, CenterScope center) {
		this(millis, center.getTimeZone());
	}

	public static SimpleDateTime getNow(TimeZone timeZone) {
		// Now comes from ServerTimeSource.getMillis, read in the given zone.
		return new SimpleDateTime(ServerTimeSource.getMillis(), timeZone);
	}

	public static SimpleDateTime getNow(int centerId) {
		return getNow(TimeUtil.getTimeZone(centerId));
	}

	public static SimpleDateTime getNow(CenterKey centerKey) {
		return getNow(TimeUtil.getTimeZone(centerKey));
	}

	public static SimpleDateTime getNow(CenterScope center) {
		return getNow(center.getTimeZone());
	}

	/**
	 * @return the date and time written for people, "yyyy-MM-dd HH:mm", empty for null
	 */
	public static String toPrettyDate(SimpleDateTime dateTime) {
		return dateTime == null ? "" : dateTime.to24HourString();
	}

	public SimpleDate getDate() {
		return date;
	}

	public SimpleTime getTime() {
		return time;
	}

	public int getYear() {
		return date.getYear();
	}

	/**
	 * @return 1 (January) to 12 (December)
	 */
	public int getMonth() {
		return date.getMonth();
	}

	public int getDay() {
		return date.getDay();
	}

	public int getHour() {
		return time.getHour();
	}

	public int getMinute() {
		return time.getMinute();
	}

	public LocalDateTime getLocalDateTime() {
		return date.getLocalDate().atTime(time.getHour(), time.getMinute());
	}

	/**
	 * @return the point in time of this date and time in the given time zone
	 */
	public long getLong(TimeZone timeZone) {
		// A local time skipped by a clock change is moved forward by the length of the gap, and
		// one that occurs twice takes the earlier offset, as ZonedDateTime resolves them.
		return getLocalDateTime().atZone(timeZone.toZoneId()).toInstant().toEpochMilli();
	}

	public long getLong(int centerId) {
		return getLong(TimeUtil.getTimeZone(centerId));
	}

	public long getLong(CenterKey centerKey) {
		return getLong(TimeUtil.getTimeZone(centerKey));
	}

	public long getLong(CenterScope center) {
		return getLong(center.getTimeZone());
	}

	/**
	 * @return the start of this date-time's day in the center's time zone
	 */
	public long toStartOfDayMillis(int centerId) {
		// The time of day plays no part; any time on the date gives the same result.
		return date.getStartOfDay(centerId);
	}

	/**
	 * @return this date and time in the JVM's default time zone, for widgets and formatters
	 */
	public Date getDateForDisplay() {
		// Depends on the JVM's default zone, so JVMs with different default zones get different
		// millis for the same value.
		return new Date(getLong(TimeZone.getDefault()));
	}

	/**
	 * Moves this date and time by a span, as the clock in the given time zone moves.
	 */
	public SimpleDateTime add(TimeZone timeZone, TimeSpan span) {
		return add(timeZone, span.getUnit(), span.getValue());
	}

	public SimpleDateTime add(CenterScope center, TimeSpan span) {
		return add(center.getTimeZone(), span);
	}

	public SimpleDateTime remove(TimeZone timeZone, TimeSpan span) {
		// Negates the amount and reuses add.
		return add(timeZone, span.getUnit(), -span.getValue());
	}

	public SimpleDateTime remove(CenterInfo center, TimeSpan span) {
		return remove(center.getTimeZone(), span);
	}

	private SimpleDateTime add(TimeZone timeZone, TimeUnit unit, int amount) {
		// Seconds, minutes and hours are added on the instant line, so over a clock change the
		// wall time can move by more or less than the span. Days and longer keep the wall time,
		// and plusMonths clamps the day: 31 Jan plus one month gives the last day of February.
		ZonedDateTime zoned = getLocalDateTime().atZone(timeZone.toZoneId());
		if (unit == TimeUnit.SECOND) {
			zoned = zoned.plusSeconds(amount);
		} else if (unit == TimeUnit.MINUTE) {
			zoned = zoned.plusMinutes(amount);
		} else if (unit == TimeUnit.HOUR) {
			zoned = zoned.plusHours(amount);
		} else if (unit == TimeUnit.DAY) {
			zoned = zoned.plusDays(amount);
		} else if (unit == TimeUnit.WEEK) {
			zoned = zoned.plusWeeks(amount);
		} else if (unit == TimeUnit.MONTH) {
			zoned = zoned.plusMonths(amount);
		} else if (unit == TimeUnit.YEAR) {
			zoned = zoned.plusYears(amount);
		} else {
			throw new IllegalArgumentException("Unknown time unit " + unit);
		}
		// Converting back drops the seconds, so adding 30 seconds to 10:00 gives 10:00 again.
		return new SimpleDateTime(zoned.toLocalDateTime());
	}

	public boolean before(SimpleDateTime other) {
		return compareTo(other) < 0;
	}

	public boolean after(SimpleDateTime other) {
		return compareTo(other) > 0;
	}

	/**
	 * @return the date and time written "yyyy-MM-dd HH:mm"
	 */
	public String to24HourString() {
		return date + " " + time.to24HourString();
	}

	@Override
	public int compareTo(SimpleDateTime other) {
		// The date is compared first, so any time on an earlier date sorts before any time on a
		// later date.
		int c = date.compareTo(other.date);
		return c != 0 ? c : time.compareTo(other.time);
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof SimpleDateTime)) {
			return false;
		}
		SimpleDateTime other = (SimpleDateTime) obj;
		return date.equals(other.date) && time.equals(other.time);
	}

	@Override
	public int hashCode() {
		return date.hashCode() * 31 + time.hashCode();
	}

	@Override
	public String toString() {
		return to24HourString();
	}
}
