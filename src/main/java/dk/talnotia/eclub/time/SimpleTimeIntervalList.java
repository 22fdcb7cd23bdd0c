/*
 * Holds an unmodifiable list of intervals of the day in the order given, neither sorted nor
 * merged, built from a collection, a single interval or text. Lookups scan in that order:
 * getContainingInterval returns the first hit, and the overlaps checks stop at the first
 * overlapping pair. toString separates intervals with ", ", which the text constructor reads back.
 */
package dk.talnotia.eclub.time;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * A fixed list of intervals of the day, written "HH:mm-HH:mm, HH:mm-HH:mm".
 */
public final class SimpleTimeIntervalList implements Serializable {

	private static final long serialVersionUID = 1L;

	private final List<SimpleTimeInterval> intervals;

	public SimpleTimeIntervalList(Collection<SimpleTimeInterval> intervals) {
		// The collection is copied before wrapping, so later changes to the caller's collection do
		// not show here.
		this.intervals = Collections.unmodifiableList(new ArrayList<>(intervals));
	}

	public SimpleTimeIntervalList(SimpleTimeInterval interval) {
		this(Collections.singletonList(interval));
	}

	/**
	 * @param text intervals written "HH:mm-HH:mm", separated by ',' or ';'; empty for none
	 */
	public SimpleTimeIntervalList(String text) {
		List<SimpleTimeInterval> parsed = new ArrayList<>();
		if (text != null) {
			for (String part : text.split("[,;]")) {
				// Blank parts are skipped, so "08:00-10:00;; 12:00-14:00" gives two intervals and
				// null or empty text gives none.
				if (!part.trim().isEmpty()) {
					parsed.add(new SimpleTimeInterval(part.trim()));
				}
			}
		}
		this.intervals = Collections.unmodifiableList(parsed);
	}

	public List<SimpleTimeInterval> getSimpleTimeIntervals() {
		return intervals;
	}

	/**
	 * @return the first interval that holds the time, null when none does
	 */
	public SimpleTimeInterval getContainingInterval(SimpleTime time) {
		for (SimpleTimeInterval interval : intervals) {
			if (interval.contains(time)) {
				return interval;
			}
		}
		return null;
	}

	/**
	 * @return whether an interval of this list overlaps the interval
	 */
	public boolean overlaps(SimpleTimeInterval other) {
		for (SimpleTimeInterval interval : intervals) {
			if (interval.overlaps(other)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * @return whether an interval of this list overlaps one of the other list
	 */
	public boolean overlaps(SimpleTimeIntervalList other) {
		// Tests every pair, up to the product of the two sizes.
		for (SimpleTimeInterval interval : other.intervals) {
			if (overlaps(interval)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean equals(Object obj) {
		// Order counts: the same intervals in another order are not equal.
		return obj instanceof SimpleTimeIntervalList && intervals.equals(((SimpleTimeIntervalList) obj).intervals);
	}

	@Override
	public int hashCode() {
		return intervals.hashCode();
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		for (SimpleTimeInterval interval : intervals) {
			if (sb.length() > 0) {
				sb.append(", ");
			}
			sb.append(interval);
		}
		return sb.toString();
	}
}
