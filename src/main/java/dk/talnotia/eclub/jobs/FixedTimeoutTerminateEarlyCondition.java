/*
 * Signals early termination once a fixed duration, measured from construction, has passed on the
 * given clock.
 */
package dk.talnotia.eclub.jobs;

import dk.talnotia.eclub.time.Clock;
import dk.talnotia.eclub.time.Clocks;
import dk.talnotia.eclub.time.Timeout;

import java.util.concurrent.TimeUnit;

public final class FixedTimeoutTerminateEarlyCondition implements TerminateEarlyCondition {

    private final Clock clock;
    private final long timeoutTime;

    public static final FixedTimeoutTerminateEarlyCondition seconds(long max) {
        return new FixedTimeoutTerminateEarlyCondition(new Timeout(max, TimeUnit.SECONDS), Clocks.defaultClock());
    }

    public FixedTimeoutTerminateEarlyCondition(Timeout timeout, Clock clock) {
        this.clock = clock;
        long timeoutMillis = timeout.getUnit().toMillis(timeout.getValue());
        // The deadline is fixed when the object is built; for seconds(30) built at 1000 millis,
        // the deadline is 31000.
        this.timeoutTime = clock.timeMillis() + timeoutMillis;
    }

    @Override
    public boolean shouldTerminateEarly() {
        long currentTime = clock.timeMillis();
        // The comparison is strict, so exactly at the deadline this still returns false.
        return (currentTime > timeoutTime);
    }

}
