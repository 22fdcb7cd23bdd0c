/*
 * Immutable minimum gap between occurrences: a positive amount of a java.util.concurrent.TimeUnit,
 * compared by its length in milliseconds.
 */
package dk.talnotia.eclub.time;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

/**
 * How often something may happen: at most once per period of the given length.
 */
public final class Frequency implements Serializable {

	private static final long serialVersionUID = 1L;

	private final long amount;
	private final TimeUnit unit;

	public Frequency(long amount, TimeUnit unit) {
		if (amount <= 0 || unit == null) {
			throw new IllegalArgumentException("A frequency needs a positive period: " + amount + " " + unit);
		}
		this.amount = amount;
		this.unit = unit;
	}

	public long getAmount() {
		return amount;
	}

	public TimeUnit getUnit() {
		return unit;
	}

	/**
	 * @return the length of the period in milliseconds
	 */
	public long toMillis() {
		// TimeUnit.toMillis saturates at Long.MAX_VALUE instead of overflowing.
		return unit.toMillis(amount);
	}

	@Override
	public boolean equals(Object obj) {
		// Equality goes by length, so 1 HOURS equals 60 MINUTES even though their toString texts
		// differ.
		return obj instanceof Frequency && ((Frequency) obj).toMillis() == toMillis();
	}

	@Override
	public int hashCode() {
		return Long.hashCode(toMillis());
	}

	@Override
	public String toString() {
		return "once per " + amount + " " + unit;
	}
}
