/*
 * Wraps an epoch-millisecond instant as an immutable, comparable value. Arithmetic and comparisons
 * work on the raw milliseconds, and a Clock supplies the current instant.
 */
package dk.talnotia.eclub.time;

import java.io.Serializable;

import com.google.common.base.Optional;

/**
 * A point in time, in milliseconds since the epoch.
 */
public final class Timestamp implements Comparable<Timestamp>, Serializable {

	private static final long serialVersionUID = 1L;

	private final long millis;

	public Timestamp(long millis) {
		this.millis = millis;
	}

	public static Timestamp fromMillis(long millis) {
		return new Timestamp(millis);
	}

	/**
	 * @return the timestamp of the given time, absent for null
	 */
	public static Optional<Timestamp> optional(Long millis) {
		return millis == null ? Optional.<Timestamp> absent() : Optional.of(new Timestamp(millis));
	}

	public static Timestamp now(Clock clock) {
		return clock.now();
	}

	public long toMillis() {
		return millis;
	}

	public Timestamp addMillis(long amount) {
		// A negative amount moves the timestamp back. A new object is returned and this one is
		// left unchanged.
		return new Timestamp(millis + amount);
	}

	public boolean before(Timestamp other) {
		return millis < other.millis;
	}

	public boolean after(Timestamp other) {
		return millis > other.millis;
	}

	@Override
	public int compareTo(Timestamp other) {
		return Long.compare(millis, other.millis);
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof Timestamp && ((Timestamp) obj).millis == millis;
	}

	@Override
	public int hashCode() {
		return Long.hashCode(millis);
	}

	@Override
	public String toString() {
		// Prints the instant in ISO-8601 form in UTC, whatever the default time zone is.
		return java.time.Instant.ofEpochMilli(millis).toString();
	}
}
