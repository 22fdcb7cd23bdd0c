/*
 * Fallback period resolver that never produces a schedule: each call fails with a checked
 * exception, so callers must handle the failure.
 */
package com.dorviren.clublead.hardware.device.gantner;

import dk.talnotia.eclub.time.Availability;

/**
 * Default implementation that throws {@link CannotResolveAvailabilityPeriodException}
 */
public final class DefaultAvailabilityPeriodResolver implements AvailabilityPeriodResolver {

    @Override
    public Availability resolveAvailabilityPeriodSchedule(int availabilityPeriodId) throws
            CannotResolveAvailabilityPeriodException {
        // The requested id is appended to the message, so a request for 7 yields text ending in
        // "Cannot resolve 7".
        throw new CannotResolveAvailabilityPeriodException(
                "Not configured to resolve availability periods. Cannot resolve " + availabilityPeriodId);
    }
}
