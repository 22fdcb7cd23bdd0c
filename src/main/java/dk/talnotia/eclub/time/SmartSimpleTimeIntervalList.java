/*
 * Keeps a modifiable list of intervals of the day, sorted by start and then by end. With merge on,
 * which every constructor without the flag uses, add folds the new interval together with every
 * stored one it overlaps or touches, so stored intervals never overlap or touch. With merge off,
 * add only inserts and keeps duplicates. remove drops only an exactly equal interval and never
 * cuts one.
 */
package dk.talnotia.eclub.time;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * A list of intervals of the day kept in order of their start. When merging, an interval added that overlaps or
 * touches others is joined with them into one.
 */
public final class SmartSimpleTimeIntervalList implements Serializable {

	private static final long serialVersionUID = 1L;

	private final List<SimpleTimeInterval> intervals = new ArrayList<>();
	private final boolean merge;

	public SmartSimpleTimeIntervalList() {
		this.merge = true;
	}

	public SmartSimpleTimeIntervalList(SimpleTimeInterval... intervals) {
		this(Arrays.asList(intervals));
	}

	public SmartSimpleTimeIntervalList(Collection<SimpleTimeInterval> intervals) {
		this(intervals, true);
	}

	/**
	 * @param merge whether overlapping and touching intervals are joined
	 */
	public SmartSimpleTimeIntervalList(Collection<SimpleTimeInterval> intervals, boolean merge) {
		// Set before addAll, since add reads it.
		this.merge = merge;
		addAll(intervals);
	}

	public void add(SimpleTimeInterval interval) {
		if (!merge) {
			intervals.add(interval);
			Collections.sort(intervals);
			return;
		}
		SimpleTimeInterval joined = interval;
		// Walks backwards so removing index i does not shift the intervals still to be checked.
		// Example: holding 08:00-09:00 and 10:00-11:00, adding 09:01-09:59 joins 10:00-11:00 first
		// and then 08:00-09:00, giving 08:00-11:00.
		for (int i = intervals.size() - 1; i >= 0; i--) {
			SimpleTimeInterval existing = intervals.get(i);
			if (touches(existing, joined)) {
				joined = new SimpleTimeInterval(min(existing.getFrom(), joined.getFrom()), max(existing.getTo(), joined.getTo()));
				intervals.remove(i);
			}
		}
		intervals.add(joined);
		Collections.sort(intervals);
	}

	public void addAll(Collection<SimpleTimeInterval> toAdd) {
		for (SimpleTimeInterval interval : toAdd) {
			add(interval);
		}
	}

	public void addAll(SmartSimpleTimeIntervalList other) {
		addAll(other.intervals);
	}

	public void remove(SimpleTimeInterval interval) {
		intervals.remove(interval);
	}

	public List<SimpleTimeInterval> getAll() {
		return Collections.unmodifiableList(intervals);
	}

	public int size() {
		return intervals.size();
	}

	/**
	 * @return from the earliest start to the latest end, null for no intervals
	 */
	public SimpleTimeInterval getSpanningInterval() {
		if (intervals.isEmpty()) {
			return null;
		}
		// With the list sorted by start, the first start is the earliest. The end must be
		// searched, because without merging an earlier interval can end later.
		SimpleTime from = intervals.get(0).getFrom();
		SimpleTime to = intervals.get(0).getTo();
		for (SimpleTimeInterval interval : intervals) {
			to = max(to, interval.getTo());
		}
		return new SimpleTimeInterval(from, to);
	}

	private static boolean touches(SimpleTimeInterval a, SimpleTimeInterval b) {
		// Allows a gap of no whole minute: 10:00-10:59 and 11:00-12:00 touch, since 11:00 is
		// within one minute of 10:59.
		return a.getFrom().getMinutesOfDay() <= b.getTo().getMinutesOfDay() + 1
				&& b.getFrom().getMinutesOfDay() <= a.getTo().getMinutesOfDay() + 1;
	}

	private static SimpleTime min(SimpleTime a, SimpleTime b) {
		return a.before(b) ? a : b;
	}

	private static SimpleTime max(SimpleTime a, SimpleTime b) {
		return a.after(b) ? a : b;
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof SmartSimpleTimeIntervalList && intervals.equals(((SmartSimpleTimeIntervalList) obj).intervals);
	}

	@Override
	public int hashCode() {
		return intervals.hashCode();
	}

	@Override
	public String toString() {
		// Written in SimpleTimeIntervalList's format, "HH:mm-HH:mm, HH:mm-HH:mm".
		return new SimpleTimeIntervalList(intervals).toString();
	}
}
