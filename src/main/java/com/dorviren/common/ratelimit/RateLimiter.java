/*
 * Implemented by the fixed-count and once-per-period limiters; callers act only when allow returns
 * true.
 */
package com.dorviren.common.ratelimit;

/**
 * Decides whether an action may happen now; each allowed call counts as the action having happened.
 */
public interface RateLimiter {

	boolean allow();
}
