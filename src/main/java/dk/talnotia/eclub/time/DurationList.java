/*
 * Parses a list of lengths in minutes or hours into Duration values and answers questions about
 * them in minutes. The constructor splits the text on commas and semicolons, reads each part as a
 * single length or a range, and keeps the parts in text order. The query methods convert each end
 * to minutes through toMinutes.
 */
package dk.talnotia.eclub.time;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;

import dk.talnotia.eclub.base.TimeUnit;

/**
 * The lengths something may last, written "30, 45, 60-90" in a unit (minutes or hours): single lengths and ranges.
 */
public final class DurationList implements Serializable {

	private static final long serialVersionUID = 1L;

	private final List<Duration> durations = new ArrayList<>();
	private final TimeUnit unit;

	/**
	 * @throws IllegalArgumentException when the text is no list of lengths
	 */
	public DurationList(String text, TimeUnit unit) {
		if (unit != TimeUnit.MINUTE && unit != TimeUnit.HOUR) {
			throw new IllegalArgumentException("Durations are given in minutes or hours, not " + unit);
		}
		this.unit = unit;
		// A null text gives an empty list, as does a text of only separators and blanks.
		if (text != null) {
			for (String part : text.split("[,;]")) {
				String p = part.trim();
				if (p.isEmpty()) {
					continue;
				}
				// Only the first dash splits a range, so a part such as "-5" has an empty start
				// and fails to parse.
				int dash = p.indexOf('-');
				try {
					if (dash < 0) {
						durations.add(new Duration(Integer.parseInt(p), unit));
					} else {
						durations.add(new Duration(Integer.parseInt(p.substring(0, dash).trim()),
								Integer.parseInt(p.substring(dash + 1).trim()), unit));
					}
				} catch (NumberFormatException e) {
					// Only number format errors are wrapped here; a reversed range such as "90-60"
					// fails in the Duration constructor with its own IllegalArgumentException.
					throw new IllegalArgumentException("Not a duration: " + p, e);
				}
			}
		}
	}

	public List<Duration> getDurations() {
		return Collections.unmodifiableList(durations);
	}

	public TimeUnit getUnit() {
		return unit;
	}

	public int size() {
		return durations.size();
	}

	private int toMinutes(int value) {
		// Hours become minutes by multiplying by 60; minutes pass through.
		return unit == TimeUnit.HOUR ? value * 60 : value;
	}

	/**
	 * @return the allowed lengths in minutes: each single length, and the lengths of each range in steps of the
	 *         given minutes from its start
	 */
	public Collection<Integer> getPossibleDurations(int stepMinutes) {
		TreeSet<Integer> minutes = new TreeSet<>();
		for (Duration d : durations) {
			int from = toMinutes(d.getFrom());
			int to = toMinutes(d.getTo());
			// A step below 1 is treated as 1. For "60-90" with step 20 this adds 60 and 80, and
			// the line after adds the end 90, which the steps miss; in hours, "1-2" with step 45
			// gives 60, 105 and 120.
			for (int m = from; m <= to; m += Math.max(1, stepMinutes)) {
				minutes.add(m);
			}
			minutes.add(to);
		}
		// The TreeSet gives the minutes back sorted, without the duplicates that overlapping
		// entries produce.
		return minutes;
	}

	/**
	 * @return whether the length in minutes is one of the allowed
	 */
	public boolean contains(int minutes) {
		for (Duration d : durations) {
			// Both ends count, so a range of 60-90 minutes holds 60 and 90.
			if (minutes >= toMinutes(d.getFrom()) && minutes <= toMinutes(d.getTo())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * @return the shortest allowed length, null for an empty list
	 */
	public TimeSpan getMinimumDuration() {
		Integer min = null;
		for (Duration d : durations) {
			min = min == null ? d.getFrom() : Math.min(min, d.getFrom());
		}
		// Unlike getMaximumMinutes, the result stays in the list's own unit rather than minutes.
		return min == null ? null : new TimeSpan(min, unit);
	}

	/**
	 * @return the longest allowed length in minutes, null for an empty list
	 */
	public Integer getMaximumMinutes() {
		Integer max = null;
		for (Duration d : durations) {
			max = max == null ? toMinutes(d.getTo()) : Math.max(max, toMinutes(d.getTo()));
		}
		return max;
	}

	@Override
	public boolean equals(Object obj) {
		// Lists are equal only with the same unit and the same entries in the same order.
		return obj instanceof DurationList && ((DurationList) obj).unit == unit && ((DurationList) obj).durations.equals(durations);
	}

	@Override
	public int hashCode() {
		return durations.hashCode();
	}

	/**
	 * @return the list written "30, 45, 60-90"
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		for (Duration d : durations) {
			if (sb.length() > 0) {
				sb.append(", ");
			}
			sb.append(d);
		}
		return sb.toString();
	}
}
