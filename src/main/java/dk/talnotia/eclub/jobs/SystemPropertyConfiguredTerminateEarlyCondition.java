/*
 * Signals early termination once a duration, read from a system property for a given center, has
 * passed since construction. The duration is read again on every check, so changing the property
 * moves the deadline of a condition that is already running.
 */
package dk.talnotia.eclub.jobs;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.system.properties.SystemPropertyProvider;

import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.time.Clock;
import dk.talnotia.eclub.time.Clocks;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.time.TimeSpans;

public final class SystemPropertyConfiguredTerminateEarlyCondition implements TerminateEarlyCondition {

    private final long startTime;

    private final SystemPropertyKey<TimeSpan> systemPropertyKey;
    private final CenterKey centerKey;
    private final Clock clock;
    private final SystemPropertyProvider systemPropertyProvider;

    public SystemPropertyConfiguredTerminateEarlyCondition(SystemPropertyKey<TimeSpan> systemPropertyKey, CenterKey centerKey, SystemPropertyProvider systemPropertyCache, Clock clock) {
        this.systemPropertyKey = systemPropertyKey;
        this.centerKey = centerKey;
        this.clock = clock;
        // The start time is captured once here; only the allowed duration is re-read later.
        this.startTime = clock.timeMillis();
        this.systemPropertyProvider = systemPropertyCache;

    }

    public static SystemPropertyConfiguredTerminateEarlyCondition createDefault(SystemPropertyKey<TimeSpan> systemPropertyKey, CenterKey centerKey) {
        // Uses the shared SystemPropertyCache and the default clock.
        return new SystemPropertyConfiguredTerminateEarlyCondition(systemPropertyKey, centerKey, SystemPropertyCache.getInstance(), Clocks.defaultClock());
    }

    @Override
    public boolean shouldTerminateEarly() {
        long currentTime = clock.timeMillis();
        TimeSpan duration = systemPropertyProvider.getValue(systemPropertyKey, centerKey);
        // The deadline comes from TimeSpans.addToMillis applied to the current span and the fixed
        // start time; the result turns true only when the current time is strictly past it.
        long addToMillis = TimeSpans.addToMillis(duration, startTime);
        return (currentTime > addToMillis);
    }

}
