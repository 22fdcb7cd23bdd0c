/*
 * Holds a date and, optionally, a LocalTime that keeps seconds, and turns them into epoch millis
 * in a center's zone. Without a time the value covers the whole day, so it resolves to the start
 * or the end of the day depending on which bound is asked for; with a time, both bounds give the
 * same instant. executeIfTimePresent lets a caller act only when a time is given.
 */
package dk.talnotia.eclub.time;

import java.io.Serializable;
import java.time.LocalTime;
import java.util.function.LongConsumer;

/**
 * A date with an optional time of day to the second, the bound of a search for changes: without a time it
 * stands for the whole day.
 */
public final class SimpleDateTimeWithSeconds implements Serializable {

	private static final long serialVersionUID = 1L;

	private final SimpleDate date;
	private final LocalTime time;

	public SimpleDateTimeWithSeconds(SimpleDate date) {
		this(date, null);
	}

	/**
	 * @param time the time of day, null for the whole day
	 */
	public SimpleDateTimeWithSeconds(SimpleDate date, LocalTime time) {
		if (date == null) {
			throw new IllegalArgumentException("A date is needed");
		}
		this.date = date;
		this.time = time;
	}

	public SimpleDate getDate() {
		return date;
	}

	/**
	 * @return the point in time of the date and time in the center's time zone, the start of the day when there is
	 *         no time
	 */
	public long toStartOfDayMillis(int centerId) {
		return time == null ? date.getStartOfDay(centerId) : getTimeMillis(centerId);
	}

	/**
	 * @return the point in time of the date and time in the center's time zone, the end of the day when there is
	 *         no time
	 */
	public long toEndOfDayMillis(int centerId) {
		return time == null ? date.getEndOfDay(centerId) : getTimeMillis(centerId);
	}

	/**
	 * Gives the point in time of the date and time in the center's time zone to the action, when there is a time.
	 */
	public void executeIfTimePresent(int centerId, LongConsumer action) {
		if (time != null) {
			action.accept(getTimeMillis(centerId));
		}
	}

	private long getTimeMillis(int centerId) {
		// Called only when time is set. A time skipped by a clock change in the center's zone is
		// moved forward by the gap, as ZonedDateTime resolves it.
		return date.getLocalDate().atTime(time).atZone(TimeUtil.getTimeZone(centerId).toZoneId()).toInstant()
				.toEpochMilli();
	}

	@Override
	public String toString() {
		// LocalTime.toString leaves out zero seconds, giving 10:15 rather than 10:15:00.
		return time == null ? date.toString() : date + " " + time;
	}
}
