/*
 * Holds an amount and a java.util.concurrent time unit, not the calendar TimeUnit that TimeSpan
 * uses. The unit is not checked for null.
 */
package dk.talnotia.eclub.time;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

/**
 * A timeout: an amount of some time unit.
 */
public final class Timeout implements Serializable {

	private static final long serialVersionUID = 1L;

	private final long value;
	private final TimeUnit unit;

	public Timeout(long value, TimeUnit unit) {
		this.value = value;
		this.unit = unit;
	}

	public long getValue() {
		return value;
	}

	public TimeUnit getUnit() {
		return unit;
	}

	@Override
	public String toString() {
		return value + " " + unit;
	}
}
