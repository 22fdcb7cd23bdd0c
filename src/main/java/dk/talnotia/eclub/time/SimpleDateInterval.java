/*
 * Holds an inclusive range of SimpleDates, with the rule that the last date is never before the
 * first, checked in the constructor. Besides set operations and iteration, it lays a date out in
 * fixed-length spans counted from a sync date (getSyncedInterval). getIntervalFactor walks those
 * spans across the interval to measure how many spans it covers. Conversions to TimeInterval go
 * through SimpleDate's start and end of day.
 */
package dk.talnotia.eclub.time;

import java.io.Serializable;
import java.time.temporal.ChronoUnit;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.TimeZone;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.CenterScope;
import dk.talnotia.eclub.base.scope.Scope;

/**
 * An interval of dates from a first to a last date, both included.
 */
public final class SimpleDateInterval implements Comparable<SimpleDateInterval>, Iterable<SimpleDate>, Serializable {

	private static final long serialVersionUID = 1L;

	private final SimpleDate fromDate;
	private final SimpleDate toDate;

	public SimpleDateInterval(SimpleDate fromDate, SimpleDate toDate) {
		this(fromDate, "first date", toDate, "last date");
	}

	/**
	 * @param fromName what the first date is, named in the error when the dates are no interval
	 * @param toName what the last date is, named likewise
	 */
	public SimpleDateInterval(SimpleDate fromDate, String fromName, SimpleDate toDate, String toName) {
		// The names only go into the error text. A null date or reversed dates fail at
		// construction.
		if (fromDate == null || toDate == null) {
			throw new IllegalArgumentException("A date interval needs a " + fromName + " and a " + toName);
		}
		// Equal dates are allowed and give a one-day interval.
		if (toDate.before(fromDate)) {
			throw new IllegalArgumentException(
					"Interval ends (" + toName + " " + toDate + ") before it starts (" + fromName + " " + fromDate + ")");
		}
		this.fromDate = fromDate;
		this.toDate = toDate;
	}

	/**
	 * @param text the interval written "[yyyy-MM-dd;yyyy-MM-dd]"
	 */
	public SimpleDateInterval(String text) {
		// The text is parsed once for each end, e.g. "[2024-01-01;2024-01-31]".
		this(parseEnd(text, 0), parseEnd(text, 1));
	}

	private static SimpleDate parseEnd(String text, int index) {
		String trimmed = text.trim();
		if (!trimmed.startsWith("[") || !trimmed.endsWith("]")) {
			throw new IllegalArgumentException("Not a date interval: " + text);
		}
		// A split that does not give exactly two parts, such as a missing or extra ";", is
		// rejected.
		String[] ends = trimmed.substring(1, trimmed.length() - 1).split(";");
		if (ends.length != 2) {
			throw new IllegalArgumentException("Not a date interval: " + text);
		}
		return new SimpleDate(ends[index].trim());
	}

	/**
	 * @return the interval of one span length, laid out from the sync date in whole spans, that holds the given
	 *         date; with no sync date the interval starts at the date
	 */
	public static SimpleDateInterval getSyncedInterval(SimpleDate date, TimeSpan span, SimpleDate syncDate) {
		// A zero or negative span would never move past the date, so the loops below could not
		// end.
		if (span.getValue() <= 0) {
			throw new IllegalArgumentException("A sync span must be positive: " + span);
		}
		SimpleDate start = syncDate == null ? date : syncDate;
		int k = 0;
		// Each candidate start is computed from the sync date as k whole spans, never by stepping
		// from the previous one, so month clamping does not pile up: from 2024-01-31, k = 2 months
		// gives 2024-03-31, not 2024-03-29. The first loop steps k back until the start is not
		// after the date. The second loop steps it forward while the next start is still not after
		// the date. Example: date 2024-03-15, one month, sync 2024-01-10 gives k = 2, so the
		// interval is 2024-03-10 to 2024-04-09.
		while (start.add(span.getUnit(), span.getValue() * k).after(date)) {
			k--;
		}
		while (!start.add(span.getUnit(), span.getValue() * (k + 1)).after(date)) {
			k++;
		}
		SimpleDate from = start.add(span.getUnit(), span.getValue() * k);
		SimpleDate next = start.add(span.getUnit(), span.getValue() * (k + 1));
		return new SimpleDateInterval(from, next.getPreviousDay());
	}

	public SimpleDate getFromDate() {
		return fromDate;
	}

	public SimpleDate getToDate() {
		return toDate;
	}

	/**
	 * @return the number of dates in the interval, both ends counted
	 */
	public int getDays() {
		// Example: 1 January to 31 January is 30 days apart, plus 1 gives 31.
		return (int) ChronoUnit.DAYS.between(fromDate.getLocalDate(), toDate.getLocalDate()) + 1;
	}

	/**
	 * @return the number of whole units from the first date to the last (the last date not counted), e.g. 1 for
	 *         1 January to 1 February in months
	 */
	public int getUnits(TimeUnit unit) {
		int units = 0;
		// Each test adds from the first date again, so clamping does not drift. Example:
		// 2024-01-31 to 2024-03-30 in months counts 1, because 2024-02-29 is not after the last
		// date while 2024-03-31 is.
		while (!fromDate.add(unit, units + 1).after(toDate)) {
			units++;
		}
		return units;
	}

	/**
	 * @return the interval with one more day at its end
	 */
	public SimpleDateInterval addOneDay() {
		return new SimpleDateInterval(fromDate, toDate.getNextDay());
	}

	public boolean includes(SimpleDate date) {
		// Both ends are included.
		return !date.before(fromDate) && !date.after(toDate);
	}

	/**
	 * @return whether the point in time falls on one of the dates in the time zone
	 */
	public boolean includes(long time, TimeZone timeZone) {
		// The instant is first turned into its date in the given zone.
		return includes(new SimpleDate(time, timeZone));
	}

	/**
	 * @return the dates of the interval, first to last
	 */
	@Override
	public Iterator<SimpleDate> iterator() {
		return new Iterator<SimpleDate>() {
			// Each call starts a new walk from the first date. Because the last date is never
			// before the first, at least one date is given.
			private SimpleDate next = fromDate;

			@Override
			public boolean hasNext() {
				return !next.after(toDate);
			}

			@Override
			public SimpleDate next() {
				if (!hasNext()) {
					throw new NoSuchElementException();
				}
				SimpleDate current = next;
				next = next.getNextDay();
				return current;
			}
		};
	}

	public boolean includes(SimpleDateInterval other) {
		return includes(other.fromDate) && includes(other.toDate);
	}

	public boolean overlaps(SimpleDateInterval other) {
		// Intervals that share a single day overlap. Intervals that only touch, such as one ending
		// 31 January and one starting 1 February, do not.
		return !other.toDate.before(fromDate) && !other.fromDate.after(toDate);
	}

	/**
	 * @return the dates both intervals hold, null when they do not overlap
	 */
	public SimpleDateInterval intersect(SimpleDateInterval other) {
		if (!overlaps(other)) {
			return null;
		}
		return new SimpleDateInterval(SimpleDate.getMax(fromDate, other.fromDate), SimpleDate.getMin(toDate, other.toDate));
	}

	/**
	 * @return the smallest interval that holds both intervals
	 */
	public SimpleDateInterval union(SimpleDateInterval other) {
		// For disjoint intervals the result also holds the days between them.
		return new SimpleDateInterval(SimpleDate.getMin(fromDate, other.fromDate), SimpleDate.getMax(toDate, other.toDate));
	}

	/**
	 * @return the interval widened to whole units: from the first day of the unit that holds the first date to the
	 *         last day of the unit that holds the last date
	 */
	public SimpleDateInterval roundTo(TimeUnit unit) {
		return new SimpleDateInterval(fromDate.roundDown(unit), toDate.roundUp(unit));
	}

	/**
	 * @return the interval widened so that it holds the date of the given point in time in the scope
	 */
	public SimpleDateInterval expand(long time, Scope scope) {
		// An instant can fall on different dates in the scope's earliest and latest zones, so both
		// dates are taken and the interval is stretched to cover each.
		SimpleDate earliest = new SimpleDate(time, scope.getEarliestTimeZone());
		SimpleDate latest = new SimpleDate(time, scope.getLatestTimeZone());
		return new SimpleDateInterval(SimpleDate.getMin(fromDate, SimpleDate.getMin(earliest, latest)),
				SimpleDate.getMax(toDate, SimpleDate.getMax(earliest, latest)));
	}

	public boolean isFromFirstToLastOfSameMonth() {
		return isFromFirstToLastOfAnyMonth() && fromDate.getYear() == toDate.getYear()
				&& fromDate.getMonth() == toDate.getMonth();
	}

	public boolean isFromFirstToLastOfAnyMonth() {
		// The last date is a month's end when getLastOfMonth gives the same date.
		return fromDate.isFirstOfMonth() && toDate.equals(toDate.getLastOfMonth());
	}

	/**
	 * How many spans the interval covers, counted in the intervals of one span laid out from the sync date (from the
	 * first date when there is none). Each piece of the interval counts as its share of days of the synced interval
	 * that holds it; without adjustDiffLengthFromFirstPeriod every piece is measured against the length of the first
	 * synced interval instead, so that spans of different lengths (months) count alike.
	 */
	public double getIntervalFactor(TimeSpan span, SimpleDate syncDate, boolean adjustDiffLengthFromFirstPeriod) {
		double factor = 0;
		Integer firstDays = null;
		// Walks the interval one synced span at a time, starting each span the day after the
		// previous one ends. Example: 2024-01-15 to 2024-02-20, one month, sync 2024-01-01 gives a
		// January piece of 17 of 31 days and a February piece of 20 days. That is 20/29 with the
		// flag set and 20/31 without it.
		for (SimpleDate start = fromDate; !start.after(toDate);) {
			// With no sync date the spans are laid out from the first date, so an interval of
			// whole spans counts exactly.
			SimpleDateInterval synced = getSyncedInterval(start, span, syncDate == null ? fromDate : syncDate);
			SimpleDateInterval piece = synced.intersect(this);
			if (firstDays == null) {
				firstDays = synced.getDays();
			}
			int base = adjustDiffLengthFromFirstPeriod ? synced.getDays() : firstDays;
			// A piece that fills its synced span always counts 1, whatever the base. Only partial
			// pieces are divided.
			factor += piece.getDays() == synced.getDays() ? 1d : (double) piece.getDays() / base;
			start = synced.getToDate().getNextDay();
		}
		return factor;
	}

	/**
	 * @return from the start of the first date to the end of the last, in the given time zone
	 */
	public TimeInterval toTimeInterval(TimeZone timeZone) {
		return new TimeInterval(fromDate.getStartOfDay(timeZone), toDate.getEndOfDay(timeZone));
	}

	public TimeInterval toTimeInterval(int centerId) {
		return toTimeInterval(TimeUtil.getTimeZone(centerId));
	}

	public TimeInterval toTimeInterval(CenterKey centerKey) {
		return toTimeInterval(TimeUtil.getTimeZone(centerKey));
	}

	public TimeInterval toTimeInterval(CenterScope center) {
		return toTimeInterval(center.getTimeZone());
	}

	/**
	 * @return from the earliest start of the first date to the latest end of the last date in the scope
	 */
	public TimeInterval toTimeInterval(Scope scope) {
		return new TimeInterval(fromDate.getEarliestStartOfDay(scope), toDate.getLatestEndOfDay(scope));
	}

	@Override
	public int compareTo(SimpleDateInterval other) {
		// Orders by first date, then by last date.
		int c = fromDate.compareTo(other.fromDate);
		return c != 0 ? c : toDate.compareTo(other.toDate);
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof SimpleDateInterval)) {
			return false;
		}
		SimpleDateInterval other = (SimpleDateInterval) obj;
		return fromDate.equals(other.fromDate) && toDate.equals(other.toDate);
	}

	@Override
	public int hashCode() {
		// Built from the same two dates that equals compares, so equal intervals give equal
		// hashes.
		return fromDate.hashCode() * 31 + toDate.hashCode();
	}

	@Override
	public String toString() {
		return fromDate + " - " + toDate;
	}
}
