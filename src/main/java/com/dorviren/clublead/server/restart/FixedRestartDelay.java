/*
 * Restart delay that always yields the same number of seconds, derived from a positive minute
 * count fixed at construction; the minute count also feeds localized text as a resource parameter.
 */
package com.dorviren.clublead.server.restart;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.AdditionalParametersProvidingLocalizable;

// @formatter:off
/**
 * This restart delay type represents a restart delay that is fixed.
 * 
 * For instance, if a minutes value of 5 is used then this instance will always determine a delay of 5 * 60 = 300 seconds.
 */
// @formatter:on
public final class FixedRestartDelay extends RestartDelay implements AdditionalParametersProvidingLocalizable {
	/**
	 * Shared default of five minutes, which determineDelayInSeconds turns into 300 seconds.
	 */
	private static final FixedRestartDelay DEFAULT = new FixedRestartDelay(5);

	private final int minutes;

	public static FixedRestartDelay getDefault() {
		return DEFAULT;
	}

	public FixedRestartDelay(int minutes) {
		// Zero or negative minutes are refused with IllegalArgumentException, so every instance
		// yields a positive delay.
		Preconditions.checkArgument(minutes > 0);
		this.minutes = minutes;
	}

	public int getMinutes() {
		return this.minutes;
	}

	@Override
	public int determineDelayInSeconds() {
		return minutes * 60;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		if (!(obj instanceof FixedRestartDelay)) {
			return false;
		}

		final FixedRestartDelay other = (FixedRestartDelay) obj;
		return this.minutes == other.minutes;
	}

	@Override
	public int hashCode() {
		// Equal minutes give equal hashes, matching equals; for example 5 minutes hashes to 185.
		return 37 * minutes;
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this).add("minutes", minutes).toString();
	}

	@Override
	public Object[] getResourceKeyAdditionalParameters() {
		return new Object[] { minutes };
	}
}
