/*
 * Immutable interval of integers with both ends inclusive, where either end may be open as null.
 * It is parsed from, and printed to, the same short text form.
 */
package dk.talnotia.eclub.time;

import java.io.Serializable;

/**
 * An interval of whole numbers whose ends may be open: "3", "2-5", "4-" (4 or more), "-6" (6 or less).
 */
public final class OpenInterval implements Serializable {

	private static final long serialVersionUID = 1L;

	private final Integer from;
	private final Integer to;

	/**
	 * @param from the least number, null for no least
	 * @param to the greatest number, null for no greatest
	 */
	public OpenInterval(Integer from, Integer to) {
		// At least one end must be set and a closed interval must not run backwards, so "5-2" is
		// rejected.
		if (from == null && to == null) {
			throw new IllegalArgumentException("An interval needs at least one end");
		}
		if (from != null && to != null && to < from) {
			throw new IllegalArgumentException("Interval ends (" + to + ") before it starts (" + from + ")");
		}
		this.from = from;
		this.to = to;
	}

	/**
	 * @throws IllegalArgumentException when the text is no interval
	 */
	public static OpenInterval parse(String text) {
		String t = text.trim();
		// The first dash separates the ends, so a text cannot hold a negative number: "-6" reads
		// as 6 or less and "3-" as 3 or more.
		int dash = t.indexOf('-');
		try {
			if (dash < 0) {
				int n = Integer.parseInt(t);
				return new OpenInterval(n, n);
			}
			String a = t.substring(0, dash).trim();
			String b = t.substring(dash + 1).trim();
			// A blank side becomes a null, open end; "2-5" gives from 2 and to 5.
			return new OpenInterval(a.isEmpty() ? null : Integer.valueOf(a), b.isEmpty() ? null : Integer.valueOf(b));
		} catch (NumberFormatException e) {
			throw new IllegalArgumentException("Not an interval: " + text, e);
		}
	}

	public Integer getFrom() {
		return from;
	}

	public Integer getTo() {
		return to;
	}

	public boolean contains(int value) {
		// A null end sets no bound on its side; both ends are inclusive.
		return (from == null || value >= from) && (to == null || value <= to);
	}

	/**
	 * @return the interval with both ends multiplied by the factor
	 */
	public OpenInterval multiply(int factor) {
		// Open ends stay open, and "2-5" times 12 gives "24-60". A negative factor reverses closed
		// ends that differ, so the constructor then throws.
		return new OpenInterval(from == null ? null : from * factor, to == null ? null : to * factor);
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof OpenInterval && java.util.Objects.equals(from, ((OpenInterval) obj).from)
				&& java.util.Objects.equals(to, ((OpenInterval) obj).to);
	}

	@Override
	public int hashCode() {
		return java.util.Objects.hash(from, to);
	}

	/**
	 * @return the interval written as {@link #parse(String)} reads it
	 */
	@Override
	public String toString() {
		// Equal ends print as one number, so the text matches what parse reads for a single value.
		if (from != null && from.equals(to)) {
			return from.toString();
		}
		return (from == null ? "" : from.toString()) + "-" + (to == null ? "" : to.toString());
	}
}
