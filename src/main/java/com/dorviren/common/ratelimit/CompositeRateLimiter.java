/*
 * Chains several limiters into one; an empty list allows every action.
 */
package com.dorviren.common.ratelimit;

import java.util.ArrayList;
import java.util.List;

/**
 * Allows an action only when all its limiters allow it. The limiters are asked in order, and those after one
 * that refuses are not asked, so they do not count the action.
 */
public final class CompositeRateLimiter implements RateLimiter {

	private final List<RateLimiter> limiters;

	public CompositeRateLimiter(final List<RateLimiter> limiters) {
		// Copied, so later changes to the caller's list do not alter the chain.
		this.limiters = new ArrayList<>(limiters);
	}

	@Override
	public synchronized boolean allow() {
		for (RateLimiter limiter : limiters) {
			if (!limiter.allow()) {
				return false;
			}
		}
		return true;
	}
}
