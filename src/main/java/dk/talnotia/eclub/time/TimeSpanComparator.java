/*
 * Compares time spans by where each one ends when it is added to one fixed timestamp at one
 * center. Calendar units of differing length are therefore ranked by their real length from that
 * moment.
 */
package dk.talnotia.eclub.time;

import java.io.Serializable;
import java.util.Comparator;

import dk.talnotia.eclub.base.scope.CenterScope;

/**
 * Orders time spans by their length from a point in time at a center (a month is longer in some months than in
 * others), shortest first.
 */
public class TimeSpanComparator implements Comparator<TimeSpan>, Serializable {

	private static final long serialVersionUID = 1L;

	private final CenterScope center;
	private final Timestamp timestamp;

	public TimeSpanComparator(CenterScope center, Timestamp timestamp) {
		this.center = center;
		this.timestamp = timestamp;
	}

	@Override
	public int compare(TimeSpan a, TimeSpan b) {
		return Long.compare(end(a), end(b));
	}

	private long end(TimeSpan span) {
		// Both spans start from the same instant, so comparing their ends compares their lengths.
		// The start is rebuilt on each call.
		SimpleDateTime start = new SimpleDateTime(timestamp.toMillis(), center);
		return start.add(center, span).getLong(center);
	}
}
