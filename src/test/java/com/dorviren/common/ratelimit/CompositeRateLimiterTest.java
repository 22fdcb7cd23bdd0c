/*
 * Drives a CompositeRateLimiter made of a once-a-minute limiter and a two-times limiter, using a
 * clock whose time the test sets by hand. The clock is stepped between calls, showing that a call
 * is allowed only when both limiters allow it.
 */
package com.dorviren.common.ratelimit;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.time.Clock;
import dk.talnotia.eclub.time.Frequency;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.Timestamp;

/**
 * The limiter of ClientErrorReporterSingletonHolder: at most once a minute, at most a fixed number of times.
 */
class CompositeRateLimiterTest {

	/**
	 * Milliseconds returned by timeMillis; the test moves time only by changing this field.
	 */
	private long now = 1_000_000L;

	private final Clock clock = new Clock() {
		@Override
		public long timeMillis() {
			return now;
		}

		@Override
		public Timestamp now() {
			// The limiters are expected to read only timeMillis, so the other clock methods throw
			// and any other use fails the test.
			throw new UnsupportedOperationException();
		}

		@Override
		public SimpleDate today(final CenterKey center) {
			throw new UnsupportedOperationException();
		}

		@Override
		public SimpleDate today(final TimeZone timeZone) {
			throw new UnsupportedOperationException();
		}
	};

	@Test
	void allowsOncePerPeriodAndAtMostTheFixedNumberOfTimes() {
		RateLimiter limiter = new CompositeRateLimiter(Arrays.<RateLimiter>asList(
				new MaxFrequencyBasedRateLimiter(new Frequency(1L, TimeUnit.MINUTES), clock), new FixedNumberOfTimesRateLimiter(2L)));

		assertTrue(limiter.allow());
		now += 30_000L;
		// This refused call must not use up one of the two fixed allowances, or the call at 60 s
		// would be the third one and be refused.
		assertFalse(limiter.allow(), "within the minute");
		now += 30_000L;
		assertTrue(limiter.allow(), "a minute later");
		now += 60_000L;
		// At 120 s a minute has passed again, so only the fixed limiter refuses, its two times
		// spent at 0 s and 60 s.
		assertFalse(limiter.allow(), "the fixed number is used up");
	}
}
