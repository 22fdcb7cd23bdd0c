package dk.talnotia.eclub.time;

import java.io.Serializable;
import java.util.TimeZone;

/**
 * An interval of time from a start to a stop, both in milliseconds since the epoch and both included.
 */
public final class TimeInterval implements Comparable<TimeInterval>, Serializable {

	private static final long serialVersionUID = 1L;

	private final long start;
	private final long stop;

	public TimeInterval(long start, long stop) {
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
		return start <= other.stop && other.start <= stop;
	}

	@Override
	public int compareTo(TimeInterval other) {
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
