/*
 * Restart delay that draws a fresh uniformly random number of seconds on each call, within a
 * minute range fixed at construction; the range bounds also serve as parameters for localized
 * text.
 */
package com.dorviren.clublead.server.restart;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.AdditionalParametersProvidingLocalizable;

import java.security.SecureRandom;
import java.util.Objects;

//@formatter:off
/**
 * This restart delay type represents the configuration of a uniformly distributed random delay from a lower minutes value (as provided by
 * {@link #getFromMinutes()}) to an upper minutes value (as provided by {@link #getToMinutes()}).
 * 
 * For instance, if a fromMinutes value of 0 and a toMinutes value of 30 is used then the randomly determined delay will be in the range
 * [0, 30 * 60) = [0, 1800) seconds.
 */
//@formatter:on
public final class RandomRestartDelay extends RestartDelay implements AdditionalParametersProvidingLocalizable {
	/**
	 * Shared default covering zero up to five minutes, that is 0 to 299 seconds.
	 */
	private static final RandomRestartDelay DEFAULT = new RandomRestartDelay(0, 5);

	private final int fromMinutes;
	private final int toMinutes;

	public static RandomRestartDelay getDefault() {
		return DEFAULT;
	}

	public RandomRestartDelay(int fromMinutes, int toMinutes) {
		// Together these checks require 0 <= fromMinutes < toMinutes, which keeps the bound passed
		// to nextInt at least 60 and so positive.
		Preconditions.checkArgument(toMinutes > fromMinutes);
		Preconditions.checkArgument(fromMinutes >= 0);
		Preconditions.checkArgument(toMinutes > 0);
		this.fromMinutes = fromMinutes;
		this.toMinutes = toMinutes;
	}

	@Override
	public int determineDelayInSeconds() {
		SecureRandom random = new SecureRandom();
		// nextInt returns 0 up to the range width minus one, and adding the lower bound shifts
		// that; for 2 to 5 minutes the width is 180, so the result lies in 120 to 299 seconds and
		// never reaches toMinutes * 60.
		return random.nextInt(toMinutes * 60 - fromMinutes * 60) + fromMinutes * 60;
	}

	public int getFromMinutes() {
		return fromMinutes;
	}

	public int getToMinutes() {
		return toMinutes;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		if (!(obj instanceof RandomRestartDelay)) {
			return false;
		}

		final RandomRestartDelay other = (RandomRestartDelay) obj;
		return this.fromMinutes == other.fromMinutes && this.toMinutes == other.toMinutes;
	}

	@Override
	public int hashCode() {
		return Objects.hash(fromMinutes, toMinutes);
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this).add("fromMinutes", fromMinutes).add("toMinutes", toMinutes).toString();
	}

	@Override
	public Object[] getResourceKeyAdditionalParameters() {
		return new Object[] { fromMinutes, toMinutes };
	}
}
