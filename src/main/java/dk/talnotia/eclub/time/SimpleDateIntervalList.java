/*
 * Holds date intervals in a list that every add re-sorts by SimpleDateInterval's natural order,
 * and reshapes them. join merges neighbours that overlap or meet, split cuts one interval at a
 * date, getAfter trims to the dates after a date, and intersections pairs up two lists. join and
 * split depend on that sorted order, and split keeps it by putting the later piece right after the
 * earlier one. getAfter and intersections return new lists, while the other methods change this
 * one in place.
 */
package dk.talnotia.eclub.time;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * A list of date intervals, kept in order of their first dates.
 */
public class SimpleDateIntervalList implements Iterable<SimpleDateInterval>, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Sorted after every add; duplicates and overlaps stay until join is called.
	 */
	private final List<SimpleDateInterval> intervals = new ArrayList<>();

	public SimpleDateIntervalList() {
	}

	public SimpleDateIntervalList(SimpleDateInterval interval) {
		add(interval);
	}

	public SimpleDateIntervalList(Collection<SimpleDateInterval> intervals) {
		for (SimpleDateInterval interval : intervals) {
			add(interval);
		}
	}

	public void add(SimpleDateInterval interval) {
		intervals.add(interval);
		// Sorting the whole list on each add keeps the order that join and split rely on, at the
		// cost of one sort per interval.
		Collections.sort(intervals);
	}

	/**
	 * Joins the intervals that overlap or follow each other without a day between them into one.
	 */
	public void join() {
		List<SimpleDateInterval> joined = new ArrayList<>();
		for (SimpleDateInterval interval : intervals) {
			if (!joined.isEmpty()) {
				SimpleDateInterval last = joined.get(joined.size() - 1);
				// Example: with 1-5 Jan already joined, 6 Jan is not after 6 Jan (the day after 5
				// Jan), so 6-8 Jan merges into 1-8 Jan; 7-8 Jan would start a new interval.
				if (!interval.getFromDate().after(last.getToDate().getNextDay())) {
					// The later end wins, so an interval lying wholly inside the last one (1-10
					// Jan, then 3-4 Jan) does not shorten it.
					SimpleDate to = interval.getToDate().after(last.getToDate()) ? interval.getToDate() : last.getToDate();
					joined.set(joined.size() - 1, new SimpleDateInterval(last.getFromDate(), to));
					continue;
				}
			}
			joined.add(interval);
		}
		// The contents are replaced only after the pass, so the loop never reads a list it is
		// changing.
		intervals.clear();
		intervals.addAll(joined);
	}

	/**
	 * Splits the interval that holds the date in two at the date.
	 *
	 * @param dateStartsPiece true to make the date the first date of the later piece, false to make it the last date
	 *            of the earlier piece
	 */
	public void split(SimpleDate date, boolean dateStartsPiece) {
		for (int i = 0; i < intervals.size(); i++) {
			SimpleDateInterval interval = intervals.get(i);
			if (!interval.includes(date)) {
				continue;
			}
			// Example for 1-10 Jan and 5 Jan: true gives the last date 4 Jan, so 1-4 and 5-10;
			// false gives 1-5 and 6-10.
			SimpleDate lastOfFirst = dateStartsPiece ? date.getPreviousDay() : date;
			// When either piece would be empty (the first date with true, the last date with
			// false), nothing is split.
			if (lastOfFirst.before(interval.getFromDate()) || !lastOfFirst.before(interval.getToDate())) {
				return;
			}
			intervals.set(i, new SimpleDateInterval(interval.getFromDate(), lastOfFirst));
			intervals.add(i + 1, new SimpleDateInterval(lastOfFirst.getNextDay(), interval.getToDate()));
			// Only the first interval holding the date is split.
			return;
		}
	}

	/**
	 * @return the parts of the intervals after the date
	 */
	public SimpleDateIntervalList getAfter(SimpleDate date) {
		SimpleDateIntervalList after = new SimpleDateIntervalList();
		for (SimpleDateInterval interval : intervals) {
			// Intervals wholly after the date are kept as they are, one holding the date but
			// ending later is cut to start the next day, and one ending on or before the date is
			// dropped.
			if (interval.getFromDate().after(date)) {
				after.add(interval);
			} else if (interval.getToDate().after(date)) {
				after.add(new SimpleDateInterval(date.getNextDay(), interval.getToDate()));
			}
		}
		return after;
	}

	/**
	 * @return the dates that an interval of this list and an interval of the other list share, one interval per
	 *         overlapping pair
	 */
	public SimpleDateIntervalList intersections(SimpleDateIntervalList other) {
		SimpleDateIntervalList result = new SimpleDateIntervalList();
		for (SimpleDateInterval mine : intervals) {
			for (SimpleDateInterval theirs : other.intervals) {
				// Every pair is tested, so an interval overlapping two intervals of the other list
				// gives two results; add keeps the result sorted.
				if (mine.overlaps(theirs)) {
					result.add(mine.intersect(theirs));
				}
			}
		}
		return result;
	}

	public int size() {
		return intervals.size();
	}

	public boolean isEmpty() {
		return intervals.isEmpty();
	}

	@Override
	public Iterator<SimpleDateInterval> iterator() {
		// The iterator is read-only: its remove throws UnsupportedOperationException.
		return Collections.unmodifiableList(intervals).iterator();
	}

	@Override
	public String toString() {
		return intervals.toString();
	}
}
