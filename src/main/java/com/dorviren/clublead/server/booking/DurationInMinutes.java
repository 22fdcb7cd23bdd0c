/*
 * Wraps a non-negative minute count and converts it to the time library's TimeSpan and Duration
 * types.
 */
package com.dorviren.clublead.server.booking;

import com.dorviren.clublead.util.wrapper.IntegerWrapper;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.time.Duration;
import dk.talnotia.eclub.time.TimeSpan;

public final class DurationInMinutes extends IntegerWrapper {

	/**
	 * The check runs after the superclass stores the value, so a negative count throws
	 * IllegalArgumentException before the object can be used.
	 */
	private DurationInMinutes(final int id) {
		super(id);
		Preconditions.checkArgument(id >= 0);
	}

	public static DurationInMinutes from(final int durationInMinutes) {
		return new DurationInMinutes(durationInMinutes);
	}

	/**
	 * A null string throws NullPointerException and non-numeric text throws NumberFormatException;
	 * "90" gives 90 minutes.
	 */
	public static DurationInMinutes from(final String durationInMinutes) {
		Preconditions.checkNotNull(durationInMinutes);
		return from(Integer.parseInt(durationInMinutes));
	}

	public TimeSpan toTimeSpan() {
		return new TimeSpan(get(), TimeUnit.MINUTE);
	}

	public Duration toDuration() {
		return new Duration(get(), TimeUnit.MINUTE);
	}
}
