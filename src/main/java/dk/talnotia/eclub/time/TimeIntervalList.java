/*
 * Holds an immutable array of time intervals, copies it on the way in and out, and can give the
 * one interval that spans them all.
 */
package dk.talnotia.eclub.time;

import java.io.Serializable;
import java.util.Arrays;

/**
 * A list of intervals of time, e.g. the times a privilege is asked for.
 */
public class TimeIntervalList implements Serializable {

	private static final long serialVersionUID = 1L;

	private final TimeInterval[] intervals;

	public TimeIntervalList(TimeInterval... intervals) {
		// The array is cloned here and in getIntervals, so the caller's array cannot change the
		// list; the intervals themselves are shared.
		this.intervals = intervals.clone();
	}

	/**
	 * The list of the one point in time.
	 */
	public TimeIntervalList(long time) {
		this(new TimeInterval(time, time));
	}

	public TimeInterval[] getIntervals() {
		return intervals.clone();
	}

	public int size() {
		return intervals.length;
	}

	/**
	 * @return the interval from the earliest start to the latest stop of the intervals
	 * @throws IllegalStateException for an empty list
	 */
	public TimeInterval getSpanning() {
		if (intervals.length == 0) {
			throw new IllegalStateException("No intervals to span");
		}
		// Both sentinels are always replaced because the list is not empty. The intervals need not
		// be sorted, and gaps are covered: 1-3 and 7-9 give 1-9.
		long start = Long.MAX_VALUE;
		long stop = Long.MIN_VALUE;
		for (TimeInterval interval : intervals) {
			start = Math.min(start, interval.getStart());
			stop = Math.max(stop, interval.getStop());
		}
		return new TimeInterval(start, stop);
	}

	@Override
	public boolean equals(Object obj) {
		// Order matters: the same intervals in another order are not equal.
		return obj instanceof TimeIntervalList && Arrays.equals(intervals, ((TimeIntervalList) obj).intervals);
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(intervals);
	}

	@Override
	public String toString() {
		return Arrays.toString(intervals);
	}
}
