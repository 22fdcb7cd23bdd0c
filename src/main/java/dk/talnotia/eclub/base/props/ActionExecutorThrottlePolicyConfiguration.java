/*
 * An immutable throttle timeout held as an amount and a time unit, checked when built to lie
 * between 1 second and 30 minutes. The amount and unit are kept as given, not normalised, and
 * equals, hashCode and toString all use that pair.
 */
package dk.talnotia.eclub.base.props;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class ActionExecutorThrottlePolicyConfiguration implements Serializable {

    public static final long MIN_TIMEOUT_SECONDS = 1;
    /**
     * 30 minutes is 1800 seconds, so the millisecond limit below is 1,800,000.
     */
    public static final long MAX_TIMEOUT_SECONDS = TimeUnit.MINUTES.toSeconds(30);
    private static final long MIN_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(MIN_TIMEOUT_SECONDS);
    private static final long MAX_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(MAX_TIMEOUT_SECONDS);

    private final long timeout;
    private final TimeUnit timeoutTimeUnit;

    public ActionExecutorThrottlePolicyConfiguration(long timeout, TimeUnit timeoutTimeUnit) {
        Preconditions.checkNotNull(timeoutTimeUnit);

        // Both bounds are checked in milliseconds, so any unit compares the same way: 500
        // MILLISECONDS fails the lower check and 2 SECONDS passes. A failed check throws
        // IllegalArgumentException. A null unit throws NullPointerException before either check.
        Preconditions.checkArgument(timeoutTimeUnit.toMillis(timeout) >= MIN_TIMEOUT_MILLIS, "Timeout less than 1 second");
        Preconditions.checkArgument(timeoutTimeUnit.toMillis(timeout) <= MAX_TIMEOUT_MILLIS, "Timeout greater than 30 minutes");

        this.timeout = timeout;
        this.timeoutTimeUnit = timeoutTimeUnit;
    }

    public long getTimeout() {
        return timeout;
    }

    public TimeUnit getTimeoutTimeUnit() {
        return timeoutTimeUnit;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ActionExecutorThrottlePolicyConfiguration)) {
            return false;
        }
        ActionExecutorThrottlePolicyConfiguration other = (ActionExecutorThrottlePolicyConfiguration) obj;
        // Compares the amount and the unit separately, so 60 SECONDS and 1 MINUTES are unequal
        // even though their getTimeoutMillis values match.
        return Objects.equals(timeout, other.timeout) && Objects.equals(timeoutTimeUnit, other.timeoutTimeUnit);
    }

    @Override
    public int hashCode() {
        return Objects.hash(timeout, timeoutTimeUnit);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this).add("timeout", timeout).add("timeoutTimeUnit", timeoutTimeUnit)
                .toString();
    }

    public long getTimeoutMillis() {
        return timeoutTimeUnit.toMillis(timeout);
    }
}
