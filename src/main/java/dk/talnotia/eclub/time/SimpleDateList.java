/*
 * Keeps distinct dates sorted ascending in an ArrayList. add and contains find a date's place by
 * binary search, so the list must stay sorted, and every way in goes through add. Readers get
 * dates by index, through a read-only iterator, as the date nearest to a given one, or joined into
 * text by a caller's formatter. Two lists are equal when they hold the same dates; because each
 * list is sorted and has no duplicates, this is the same as the two lists being equal.
 */
package dk.talnotia.eclub.time;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * An ordered list of dates, each date at most once, e.g. the dates a date field allows.
 */
public class SimpleDateList implements Serializable, Iterable<SimpleDate> {

	private static final long serialVersionUID = 1L;

	/**
	 * Writes one date of a list for {@link SimpleDateList#toPrettyString(DateFormatter)}.
	 */
	public interface DateFormatter {
		String format(SimpleDate date);
	}

	private final List<SimpleDate> dates = new ArrayList<>();

	/**
	 * Adds the date in its place; a date already in the list is not added again.
	 */
	public void add(SimpleDate date) {
		// binarySearch gives -(insertion point) - 1 for a missing date, e.g. -2 for 2 Jan in [1
		// Jan, 3 Jan], so the date goes in at index 1 and the order holds.
		int index = Collections.binarySearch(dates, date);
		if (index < 0) {
			dates.add(-index - 1, date);
		}
	}

	/**
	 * Adds all dates of the other list.
	 */
	public void addList(SimpleDateList other) {
		for (SimpleDate date : other.dates) {
			add(date);
		}
	}

	/**
	 * Adds all the dates.
	 */
	public void addList(Collection<SimpleDate> other) {
		for (SimpleDate date : other) {
			add(date);
		}
	}

	public boolean remove(SimpleDate date) {
		// Removal by equals leaves the other dates in order, so the list stays sorted.
		return dates.remove(date);
	}

	public boolean contains(SimpleDate date) {
		return Collections.binarySearch(dates, date) >= 0;
	}

	public boolean isEmpty() {
		return dates.isEmpty();
	}

	public int size() {
		return dates.size();
	}

	/**
	 * @return the index'th date, earliest first
	 */
	public SimpleDate get(int index) {
		return dates.get(index);
	}

	/**
	 * @return the dates, earliest first; the list cannot be changed through the iterator
	 */
	@Override
	public Iterator<SimpleDate> iterator() {
		return Collections.unmodifiableList(dates).iterator();
	}

	/**
	 * @return the date of the list nearest to the given date (of two as near, the earlier); null for an empty list
	 */
	public SimpleDate getClosest(SimpleDate date) {
		SimpleDate closest = null;
		// The first candidate always beats the starting Long.MAX_VALUE.
		long closestDistance = Long.MAX_VALUE;
		for (SimpleDate candidate : dates) {
			long distance = Math.abs((long) candidate.getNumberOfDaysSinceDate(date));
			// A later candidate must be strictly nearer, so with dates ascending a tie keeps the
			// earlier date.
			if (distance < closestDistance) {
				closest = candidate;
				closestDistance = distance;
			}
		}
		return closest;
	}

	/**
	 * @return the dates, each written by the formatter, separated by ", "
	 */
	public String toPrettyString(DateFormatter formatter) {
		StringBuilder sb = new StringBuilder();
		for (SimpleDate date : dates) {
			if (sb.length() > 0) {
				sb.append(", ");
			}
			sb.append(formatter.format(date));
		}
		return sb.toString();
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof SimpleDateList && ((SimpleDateList) obj).dates.equals(dates);
	}

	@Override
	public int hashCode() {
		return dates.hashCode();
	}

	@Override
	public String toString() {
		return dates.toString();
	}
}
