/*
 * Counts allowed calls under the object's lock and refuses once the count has reached the limit,
 * so a limit of zero or less never allows and the count never passes the limit.
 */
package com.dorviren.common.ratelimit;

/**
 * Allows an action a fixed number of times, and never again after that.
 */
public final class FixedNumberOfTimesRateLimiter implements RateLimiter {

	private final long maxTimes;
	private long times;

	public FixedNumberOfTimesRateLimiter(final long maxTimes) {
		this.maxTimes = maxTimes;
	}

	@Override
	public synchronized boolean allow() {
		if (times >= maxTimes) {
			return false;
		}
		times++;
		return true;
	}
}
