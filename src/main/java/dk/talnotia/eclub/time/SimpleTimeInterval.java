/*
 * Holds an immutable pair of times of day, a start and an end, both counted as inside the
 * interval. It converts to and from TimeInterval, whose start and stop are epoch millis, by
 * reading them in a center's zone. The constructor needs both ends but does not require the start
 * to be at or before the end. Ordering is by start, then by end.
 */
package dk.talnotia.eclub.time;

import java.io.Serializable;
import java.util.TimeZone;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.base.scope.CenterScope;

/**
 * An interval of the day, from a time to a time (both included), written "HH:mm-HH:mm".
 */
public final class SimpleTimeInterval implements Comparable<SimpleTimeInterval>, Serializable {

	private static final long serialVersionUID = 1L;

	private final SimpleTime from;
	private final SimpleTime to;

	public SimpleTimeInterval(SimpleTime from, SimpleTime to) {
		if (from == null || to == null) {
			throw new IllegalArgumentException("A time interval needs a start and an end");
		}
		this.from = from;
		this.to = to;
	}

	/**
	 * @param text the interval written "HH:mm-HH:mm"
	 */
	public SimpleTimeInterval(String text) {
		this(new SimpleTime(part(text, 0)), new SimpleTime(part(text, 1)));
	}

	private static String part(String text, int index) {
		// A split on '-' must give exactly two parts, so "08:00-10:00-12:00" throws. Each end is
		// then parsed by SimpleTime.
		String[] parts = text.split("-");
		if (parts.length != 2) {
			throw new IllegalArgumentException("Not a time interval (HH:mm-HH:mm): " + text);
		}
		return parts[index].trim();
	}

	/**
	 * @return the whole day, 00:00-23:59
	 */
	public static SimpleTimeInterval getAllDay() {
		return new SimpleTimeInterval(new SimpleTime(0, 0), new SimpleTime(23, 59));
	}

	/**
	 * @return the times of day of the interval's start and stop in the time zone of the center
	 */
	public static SimpleTimeInterval get(TimeInterval interval, int centerId) {
		TimeZone timeZone = TimeUtil.getTimeZone(centerId);
		// Only the times of day are kept, so an interval from 22:00 to 02:00 the next day becomes
		// 22:00-02:00, with its start after its end.
		return new SimpleTimeInterval(new SimpleTime(interval.getStart(), timeZone), new SimpleTime(interval.getStop(), timeZone));
	}

	/**
	 * @return the times of day of the part of the interval that falls on the date in the center's time zone, from
	 *         the start of the day when the interval starts earlier and to its last minute when it ends later
	 */
	public static SimpleTimeInterval get(TimeInterval interval, SimpleDate date, int centerId) {
		TimeZone timeZone = TimeUtil.getTimeZone(centerId);
		// Clamps the interval to the date: for 22:00 the day before to 02:00 on the date, the
		// start becomes the start of the day, so the result is 00:00-02:00.
		long start = Math.max(interval.getStart(), date.getStartOfDay(timeZone));
		long stop = Math.min(interval.getStop(), date.getEndOfDay(timeZone));
		// stop < start only when the interval lies wholly before or wholly after the date.
		if (stop < start) {
			throw new IllegalArgumentException("The interval " + interval + " does not fall on " + date);
		}
		return new SimpleTimeInterval(new SimpleTime(start, timeZone), new SimpleTime(stop, timeZone));
	}

	public SimpleTime getFrom() {
		return from;
	}

	public SimpleTime getTo() {
		return to;
	}

	/**
	 * @return the length in minutes
	 */
	public int getMinutes() {
		// The ends are subtracted, not counted: 10:00-11:00 gives 60 although 11:00 is inside, and
		// a start after the end gives a negative number.
		return to.getMinutesOfDay() - from.getMinutesOfDay();
	}

	public boolean contains(SimpleTime time) {
		return !time.before(from) && !time.after(to);
	}

	public boolean overlaps(SimpleTimeInterval other) {
		// Both ends are included, so 10:00-11:00 and 11:00-12:00 overlap.
		return !other.to.before(from) && !other.from.after(to);
	}

	/**
	 * @return the interval on the date, read in the time zone of the center
	 */
	public TimeInterval getTimeInterval(SimpleDate date, CenterKey centerKey) {
		TimeZone timeZone = TimeUtil.getTimeZone(centerKey);
		return new TimeInterval(date.getTimeOfDay(from, timeZone), date.getTimeOfDay(to, timeZone));
	}

	public TimeInterval getTimeInterval(SimpleDate date, int centerId) {
		// Converts the id to a CenterKey and uses that form.
		return getTimeInterval(date, CenterKey.of(centerId));
	}

	/**
	 * @return the interval on the date, read in the time zone of the center
	 */
	public TimeInterval getTimeInterval(SimpleDate date, CenterScope center) {
		TimeZone timeZone = center.getTimeZone();
		return new TimeInterval(date.getTimeOfDay(from, timeZone), date.getTimeOfDay(to, timeZone));
	}

	/**
	 * @return the interval written for people, "HH:mm - HH:mm"
	 */
	public String toNiceString() {
		return from + " - " + to;
	}

	@Override
	public int compareTo(SimpleTimeInterval other) {
		int c = from.compareTo(other.from);
		return c != 0 ? c : to.compareTo(other.to);
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof SimpleTimeInterval)) {
			return false;
		}
		SimpleTimeInterval other = (SimpleTimeInterval) obj;
		return from.equals(other.from) && to.equals(other.to);
	}

	@Override
	public int hashCode() {
		// The end's minute count is below 1440, and the start is scaled by 31 * 1440, so every
		// pair of times gets its own hash.
		return from.hashCode() * 31 * 24 * 60 + to.hashCode();
	}

	/**
	 * @return the interval written "HH:mm-HH:mm"
	 */
	@Override
	public String toString() {
		return from + "-" + to;
	}
}
