/*
 * Holds an hour and a minute exactly as given and lets the caller test them against the 0-23 and
 * 0-59 ranges. They are converted to a SimpleTime only when asked.
 */
package dk.talnotia.eclub.time;

import java.io.Serializable;

/**
 * An hour and minute as entered, not yet checked to be a time of day.
 */
public final class UncheckedTime implements Serializable {

	private static final long serialVersionUID = 1L;

	private final int hour;
	private final int minute;

	public UncheckedTime(int hour, int minute) {
		this.hour = hour;
		this.minute = minute;
	}

	/**
	 * @return whether the hour (0-23) and minute (0-59) make a time of day
	 */
	public boolean isValid() {
		return hour >= 0 && hour <= 23 && minute >= 0 && minute <= 59;
	}

	/**
	 * @throws IllegalArgumentException when the time is not {@link #isValid() valid}
	 */
	public SimpleTime getSimpleTime() {
		return new SimpleTime(hour, minute);
	}

	/**
	 * @return the time written "HH:mm"
	 */
	@Override
	public String toString() {
		// Pads to two digits without checking ranges: 7 and 5 give 07:05, and 25 and 70 give
		// 25:70.
		return String.format("%02d:%02d", hour, minute);
	}
}
