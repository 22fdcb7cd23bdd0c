/*
 * Immutable setting that tells a PayWay caller either to fail when rate limited or to wait a fixed
 * time and retry up to a limit. Each static factory builds one of the two modes, and the
 * package-private constructor can be called directly only within this package.
 */
package com.dorviren.clublead.gl.payment.creditcard.payway;

import com.google.common.base.MoreObjects;

import java.util.concurrent.TimeUnit;

/**
 * Details around how to deal with API rate limiting by payment terminal
 * provider, and in this case Payway.
 */
public final class RateLimitPolicy {

    private final boolean rateLimitingRespected;
    private final int maxRetriesAfterBackOff;
    private final long millisecondsToBackOff;

    public static RateLimitPolicy failOnRateLimiting() {
        // Fail mode stores zero wait and zero retries, so both getters return 0 when
        // rateLimitingRespected is false.
        return new RateLimitPolicy(false, 0L, 0);
    }

    public static RateLimitPolicy backOffAndRetryWhenRateLimited(long time, TimeUnit timeUnit, int maxRetries) {
        // The wait is normalised to milliseconds: 2 SECONDS with 3 retries gives 2000 ms and 3
        // retries. Neither value is checked for being negative.
        return new RateLimitPolicy(true, timeUnit.toMillis(time), maxRetries);
    }

    /**
     * Arguments run flag, wait, retries, which differs from the field order; the factories follow
     * this argument order.
     */
    RateLimitPolicy(boolean rateLimitingRespected, long millisecondsToBackOff, int maxRetriesAfterBackOff) {

        this.rateLimitingRespected = rateLimitingRespected;
        this.millisecondsToBackOff = millisecondsToBackOff;
        this.maxRetriesAfterBackOff = maxRetriesAfterBackOff;
    }

    public boolean isRateLimitingRespected() {
        return rateLimitingRespected;
    }

    public int getMaxRetriesAfterBackOff() {
        return maxRetriesAfterBackOff;
    }

    public long getMillisecondsToBackOff() {
        return millisecondsToBackOff;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("rateLimitingRespected", rateLimitingRespected)
                .add("maxRetriesAfterBackOff", maxRetriesAfterBackOff)
                .add("millisecondsToBackOff", millisecondsToBackOff)
                .toString();
    }
}
