/*
 * Immutable length, or range of lengths, in one TimeUnit, with from and to both inclusive; a
 * single length is stored with from equal to to.
 */
package dk.talnotia.eclub.time;

import java.io.Serializable;

import dk.talnotia.eclub.base.TimeUnit;

/**
 * A length of time or a range of lengths ("30-60"), in one unit.
 */
public final class Duration implements Serializable {

	private static final long serialVersionUID = 1L;

	private final int from;
	private final int to;
	private final TimeUnit unit;

	public Duration(int value, TimeUnit unit) {
		this(value, value, unit);
	}

	public Duration(int from, int to, TimeUnit unit) {
		// from must be at least 1 and to must not be below from, so 0 and "60-30" are rejected.
		if (from <= 0 || to < from) {
			throw new IllegalArgumentException("Not a duration: " + from + "-" + to);
		}
		this.from = from;
		this.to = to;
		this.unit = unit;
	}

	public int getFrom() {
		return from;
	}

	public int getTo() {
		return to;
	}

	public TimeUnit getUnit() {
		return unit;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof Duration)) {
			return false;
		}
		Duration other = (Duration) obj;
		return from == other.from && to == other.to && unit == other.unit;
	}

	@Override
	public int hashCode() {
		return (from * 31 + to) * 31 + unit.hashCode();
	}

	@Override
	public String toString() {
		// A single length prints as "45" and a range as "30-60", the form DurationList parses.
		return from == to ? String.valueOf(from) : from + "-" + to;
	}
}
