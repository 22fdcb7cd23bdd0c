/*
 * Immutable list of OpenInterval values parsed from a text separated by commas or semicolons, kept
 * in text order. A value is in the list when any interval holds it.
 */
package dk.talnotia.eclub.time;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A list of open intervals, written "1, 3-5, 12-".
 */
public final class OpenIntervalList implements Serializable {

	private static final long serialVersionUID = 1L;

	private final List<OpenInterval> intervals;

	/**
	 * @throws IllegalArgumentException when the text is no list of intervals
	 */
	public OpenIntervalList(String text) {
		List<OpenInterval> parsed = new ArrayList<>();
		// The text must not be null. Blank parts between separators are skipped, and a bad part
		// fails in OpenInterval.parse.
		for (String part : text.split("[,;]")) {
			if (!part.trim().isEmpty()) {
				parsed.add(OpenInterval.parse(part));
			}
		}
		this.intervals = Collections.unmodifiableList(parsed);
	}

	private OpenIntervalList(List<OpenInterval> intervals) {
		// Used only by multiplyIntervals, which hands over a list it has just built and does not
		// touch again.
		this.intervals = Collections.unmodifiableList(intervals);
	}

	public List<OpenInterval> getOpenIntervals() {
		return intervals;
	}

	/**
	 * @return whether an interval holds the value
	 */
	public boolean contains(int value) {
		for (OpenInterval interval : intervals) {
			if (interval.contains(value)) {
				return true;
			}
		}
		// An empty list holds no value.
		return false;
	}

	/**
	 * @return the list with the ends of every interval multiplied by the factor, e.g. years as months by 12
	 */
	public OpenIntervalList multiplyIntervals(int factor) {
		// For example, "1, 3-5, 12-" times 12 gives "12, 36-60, 144-".
		List<OpenInterval> multiplied = new ArrayList<>();
		for (OpenInterval interval : intervals) {
			multiplied.add(interval.multiply(factor));
		}
		return new OpenIntervalList(multiplied);
	}

	@Override
	public boolean equals(Object obj) {
		// Order matters, so "1, 2" and "2, 1" are not equal.
		return obj instanceof OpenIntervalList && intervals.equals(((OpenIntervalList) obj).intervals);
	}

	@Override
	public int hashCode() {
		return intervals.hashCode();
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		for (OpenInterval interval : intervals) {
			if (sb.length() > 0) {
				sb.append(", ");
			}
			sb.append(interval);
		}
		return sb.toString();
	}
}
