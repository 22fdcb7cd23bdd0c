/*
 * Holds a year and a week number as an immutable value, ordered by year and then by week. Nothing
 * checks the week number against the year.
 */
package dk.talnotia.eclub.time;

import java.io.Serializable;

/**
 * A week of a year, numbered by the rules of a calendar locale (first day of the week, minimal days of the first
 * week).
 */
public final class Week implements Comparable<Week>, Serializable {

	private static final long serialVersionUID = 1L;

	private final int year;
	private final int weekNumber;

	public Week(int year, int weekNumber) {
		this.year = year;
		this.weekNumber = weekNumber;
	}

	/**
	 * @return the year the week belongs to, which differs from the calendar year of its first or last days
	 *         around New Year
	 */
	public int getYear() {
		return year;
	}

	public int getWeekNumber() {
		return weekNumber;
	}

	@Override
	public int compareTo(Week other) {
		return year != other.year ? Integer.compare(year, other.year) : Integer.compare(weekNumber, other.weekNumber);
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof Week && ((Week) obj).year == year && ((Week) obj).weekNumber == weekNumber;
	}

	@Override
	public int hashCode() {
		// The hash is distinct for week numbers below 100: year 3, week 7 gives 307.
		return year * 100 + weekNumber;
	}

	/**
	 * @return the week number
	 */
	@Override
	public String toString() {
		// Printing drops the year, so week 5 of two different years prints the same.
		return String.valueOf(weekNumber);
	}
}
