/*
 * Allows a call when none was allowed before or when a whole period has passed on the given clock
 * since the last allowed one. allow is synchronized, so reading and updating the last time stay
 * together.
 */
package com.dorviren.common.ratelimit;

import java.util.Objects;

import dk.talnotia.eclub.time.Clock;
import dk.talnotia.eclub.time.Frequency;

/**
 * Allows an action at most once per period (e.g. once a minute): the first time, and then when a whole period
 * has passed since it was last allowed.
 */
public final class MaxFrequencyBasedRateLimiter implements RateLimiter {

	private final long periodMillis;
	private final Clock clock;
	private Long lastAllowed;

	public MaxFrequencyBasedRateLimiter(final Frequency frequency, final Clock clock) {
		this.periodMillis = frequency.toMillis();
		this.clock = Objects.requireNonNull(clock, "clock must not be null");
	}

	@Override
	public synchronized boolean allow() {
		long now = clock.timeMillis();
		// With a 60000 ms period and the last allow at 1000, a call at 60999 is refused and one at
		// 61000 is allowed; a clock reading earlier than the last allow also refuses.
		if (lastAllowed != null && now - lastAllowed < periodMillis) {
			return false;
		}
		lastAllowed = now;
		return true;
	}
}
