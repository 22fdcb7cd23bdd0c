/*
 * Holds a year and a month from 1 to 12 as an immutable value. It parses and prints the value as
 * yyyy-MM and orders months by year and then month.
 */
package dk.talnotia.eclub.time;

import java.io.Serializable;

/**
 * A month of a year.
 */
public final class YearMonth implements Comparable<YearMonth>, Serializable {

	private static final long serialVersionUID = 1L;

	private final int year;
	private final int month;

	private YearMonth(int year, int month) {
		// The month is checked here, so both factories refuse 0 or 13; the year is not limited.
		if (month < 1 || month > 12) {
			throw new IllegalArgumentException("Not a month: " + month);
		}
		this.year = year;
		this.month = month;
	}

	/**
	 * @param month 1 for January to 12 for December
	 */
	public static YearMonth of(int year, int month) {
		return new YearMonth(year, month);
	}

	/**
	 * @param text the month written "yyyy-MM", as {@link #toString()} writes it
	 */
	public static YearMonth of(String text) {
		// The text is split on every minus sign, so a negative year makes more than two parts and
		// is refused. Surrounding spaces are trimmed.
		String[] parts = text == null ? new String[0] : text.trim().split("-");
		if (parts.length != 2) {
			throw new IllegalArgumentException("Not a year and month: " + text);
		}
		try {
			return new YearMonth(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]));
		} catch (NumberFormatException e) {
			throw new IllegalArgumentException("Not a year and month: " + text, e);
		}
	}

	public int getYear() {
		return year;
	}

	/**
	 * @return 1 for January to 12 for December
	 */
	public int getMonth() {
		return month;
	}

	@Override
	public int compareTo(YearMonth other) {
		return year != other.year ? Integer.compare(year, other.year) : Integer.compare(month, other.month);
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof YearMonth && ((YearMonth) obj).year == year && ((YearMonth) obj).month == month;
	}

	@Override
	public int hashCode() {
		// Distinct months give distinct codes, because the month stays within 1 to 12.
		return year * 12 + month;
	}

	/**
	 * @return the month written "yyyy-MM"
	 */
	@Override
	public String toString() {
		// Year and month are zero-padded: year 5 and month 3 give 0005-03.
		return String.format("%04d-%02d", year, month);
	}
}
