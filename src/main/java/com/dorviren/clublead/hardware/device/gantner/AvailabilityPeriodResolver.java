package com.dorviren.clublead.hardware.device.gantner;

import com.dorviren.clublead.hardware.device.DeviceCallback;

import dk.talnotia.eclub.time.Availability;

/**
 * Interface to business logic for resolving availability periods for gantner time limitations
 */
public interface AvailabilityPeriodResolver extends DeviceCallback {

    /**
     * resolve a availability period id that a gantner needs to an Availability object that the lock
     * can convert to a weekly schedule when passed to the lock
     *
     * @param availabilityPeriodId
     *         the id assigned to a period that needs resolving
     * @return an Availability object representing the schedule of the period id
     * @throws CannotResolveAvailabilityPeriodException
     *         if the period id cannot be resolved
     */
    Availability resolveAvailabilityPeriodSchedule(int availabilityPeriodId) throws CannotResolveAvailabilityPeriodException;
}
