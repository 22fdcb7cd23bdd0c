package com.dorviren.clublead.hardware.device.gantner;

import com.dorviren.clublead.hardware.device.Device;
import com.dorviren.clublead.hardware.device.DeviceCallback;

import dk.talnotia.eclub.time.Availability;

/**
 * Callback for resolving availability periods and registering emergency pin access.
 */
public interface GantnerTcpCallback extends DeviceCallback {
    /**
     * @see AvailabilityPeriodResolver#resolveAvailabilityPeriodSchedule(int)
     */
    Availability resolveAvailabilityPeriodSchedule(int availabilityPeriodId) throws CannotResolveAvailabilityPeriodException;

    /**
     * @see EmergencyPinAccessCallback#registerEmergencyPinAccess(Device, EmergencyEventLog)
     */
    void registerEmergencyPinAccess(Device source, EmergencyEventLog eventLog);
}
