/*
 * Holds an immutable closed interval of epoch milliseconds and builds it from raw times, from
 * date-times or dates read in a time zone or center, or by moving a time by a span. Every
 * constructor ends in the two-long one, which refuses a stop before the start, so an inverted
 * interval never exists. The static helpers compute their ends through move, which steps a zoned
 * clock. The query methods count both ends as inside unless their name says the stop is excluded.
 */
package dk.talnotia.eclub.time;

import java.io.Serializable;
import java.time.Instant;
import java.time.ZonedDateTime;
import java.util.TimeZone;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.privilege.LimitedValidity;

import dk.talnotia.eclub.base.TimeUnit;

/**
 * An interval of time from a start to a stop, both in milliseconds since the epoch and both included.
 */
public final class TimeInterval implements Comparable<TimeInterval>, LimitedValidity, Serializable {

	private static final long serialVersionUID = 1L;

	private final long start;
	private final long stop;

	public TimeInterval(long start, long stop) {
		// An equal start and stop is allowed and gives a one-instant interval; only an inverted
		// pair is refused.
		if (stop < start) {
			throw new IllegalArgumentException("Interval stops (" + stop + ") before it starts (" + start + ")");
		}
		this.start = start;
		this.stop = stop;
	}

	/**
	 * The interval between two date-times read in the given time zone.
	 */
	public TimeInterval(SimpleDateTime start, SimpleDateTime stop, TimeZone timeZone) {
		this(start.getLong(timeZone), stop.getLong(timeZone));
	}

	/**
	 * The interval between two date-times read in the time zone of the center.
	 */
	public TimeInterval(SimpleDateTime start, SimpleDateTime stop, dk.talnotia.eclub.base.scope.CenterInfo center) {
		this(start, stop, center.getTimeZone());
	}

	/**
	 * The interval from the start of the first to the end of the last date of the interval, in the time zone of
	 * the center.
	 */
	public TimeInterval(SimpleDateInterval dates, int centerId) {
		this(dates.getFromDate().getStartOfDay(centerId), dates.getToDate().getEndOfDay(centerId));
	}

	/**
	 * The interval from the start of the first to the end of the last date, in the time zone of the center.
	 */
	public TimeInterval(SimpleDate fromDate, SimpleDate toDate, CenterKey centerKey) {
		this(fromDate.getStartOfDay(centerKey), toDate.getEndOfDay(centerKey));
	}

	/**
	 * @return from the time to the span after it, as the clock in the time zone runs
	 * @param stopExclusive whether the interval ends just before the end of the span
	 */
	public static TimeInterval getSlidingTimeIntervalToFuture(long time, TimeSpan span, TimeZone timeZone,
			boolean stopExclusive) {
		// For 10:00 and a span of one hour the stop is 11:00, or 10:59:59.999 when stopExclusive
		// is set. A zero span with stopExclusive gives a stop before the start, and the
		// constructor throws on that.
		long stop = move(time, span, timeZone, 1);
		return new TimeInterval(time, stopExclusive ? stop - 1 : stop);
	}

	/**
	 * @return from the span before the time to the span after it
	 */
	public static TimeInterval getSlidingTimeIntervalToPastAndFuture(long time, TimeSpan span, TimeZone timeZone) {
		return new TimeInterval(move(time, span, timeZone, -1), move(time, span, timeZone, 1));
	}

	/**
	 * @return the calendar day, week (Monday first), month or year of the span's unit that holds the time; the
	 *         span's value is not used
	 */
	public static TimeInterval getCalendarTimeIntervalToPastAndFuture(long time, TimeSpan span, TimeZone timeZone) {
		// The date is taken in the given zone first, so the day, week, month or year boundaries
		// are local ones.
		SimpleDate date = new SimpleDate(time, timeZone);
		return new TimeInterval(date.roundDown(span.getUnit()).getStartOfDay(timeZone),
				date.roundUp(span.getUnit()).getEndOfDay(timeZone));
	}

	/**
	 * @return the interval cut to the longest length the list allows; the interval itself when it is no longer, or
	 *         when there is no list
	 */
	public static TimeInterval checkAndCorrectDuration(DurationList durations, TimeInterval interval) {
		if (durations == null || durations.size() == 0) {
			return interval;
		}
		// Minutes become milliseconds as a long. With a 90-minute maximum the limit is 5400000,
		// and a two-hour interval keeps its start and gets start plus 5400000 as its stop.
		long max = durations.getMaximumMinutes() * 60000L;
		return interval.stop - interval.start > max ? new TimeInterval(interval.start, interval.start + max) : interval;
	}

	/**
	 * @return the time moved by the span (times the sign), as the clock in the time zone runs
	 */
	static long move(long time, TimeSpan span, TimeZone timeZone, int sign) {
		// Moving a ZonedDateTime, rather than adding fixed milliseconds, makes the larger units
		// follow the zone's calendar. Across a daylight-saving change plusDays keeps the local
		// time, so that step is 23 or 25 hours long. When the target day does not exist,
		// plusMonths lands on the last day of the month.
		ZonedDateTime t = Instant.ofEpochMilli(time).atZone(timeZone.toZoneId());
		// The sign is applied as a long, so negating a very large span value cannot overflow int.
		long v = (long) sign * span.getValue();
		TimeUnit unit = span.getUnit();
		if (unit == TimeUnit.SECOND) {
			t = t.plusSeconds(v);
		} else if (unit == TimeUnit.MINUTE) {
			t = t.plusMinutes(v);
		} else if (unit == TimeUnit.HOUR) {
			t = t.plusHours(v);
		} else if (unit == TimeUnit.DAY) {
			t = t.plusDays(v);
		} else if (unit == TimeUnit.WEEK) {
			t = t.plusWeeks(v);
		} else if (unit == TimeUnit.MONTH) {
			t = t.plusMonths(v);
		} else if (unit == TimeUnit.YEAR) {
			t = t.plusYears(v);
		} else {
			throw new IllegalArgumentException("Unknown time unit " + unit);
		}
		return t.toInstant().toEpochMilli();
	}

	/**
	 * @return the start
	 */
	@Override
	public Long getValidFrom() {
		return start;
	}

	/**
	 * @return the stop
	 */
	@Override
	public Long getValidTo() {
		return stop;
	}

	public long getStart() {
		return start;
	}

	public long getStop() {
		return stop;
	}

	public Timestamp getStartTimestamp() {
		return Timestamp.fromMillis(start);
	}

	public Timestamp getStopTimestamp() {
		return Timestamp.fromMillis(stop);
	}

	/**
	 * @return the length in whole minutes
	 */
	public int getMinutes() {
		// The division truncates: 119999 ms gives 1 minute.
		return (int) ((stop - start) / 60000L);
	}

	/**
	 * @return whether the time lies in the interval, start and stop included
	 */
	public boolean includes(long time) {
		return time >= start && time <= stop;
	}

	/**
	 * @return whether the time lies in the interval, start included and stop not
	 */
	public boolean includesStopExclusive(long time) {
		return time >= start && time < stop;
	}

	/**
	 * @return whether the two intervals share a point in time
	 */
	public boolean overlaps(TimeInterval other) {
		// Both ends count, so an interval that stops at the instant another starts overlaps it.
		return start <= other.stop && other.start <= stop;
	}

	@Override
	public int compareTo(TimeInterval other) {
		// Orders by start, then by stop, which agrees with equals.
		int c = Long.compare(start, other.start);
		return c != 0 ? c : Long.compare(stop, other.stop);
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof TimeInterval)) {
			return false;
		}
		TimeInterval other = (TimeInterval) obj;
		return start == other.start && stop == other.stop;
	}

	@Override
	public int hashCode() {
		return Long.hashCode(start) * 31 + Long.hashCode(stop);
	}

	@Override
	public String toString() {
		return Timestamp.fromMillis(start) + " - " + Timestamp.fromMillis(stop);
	}
}
