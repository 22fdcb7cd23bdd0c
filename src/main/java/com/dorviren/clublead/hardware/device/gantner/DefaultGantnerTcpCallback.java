/*
 * Puts the two default gantner callbacks behind the single GantnerTcpCallback interface,
 * forwarding each method unchanged to a delegate built in the constructor. With these defaults,
 * period resolution always throws CannotResolveAvailabilityPeriodException and emergency logs are
 * only reported by one info log line.
 */
package com.dorviren.clublead.hardware.device.gantner;

import com.dorviren.clublead.hardware.device.Device;

import dk.talnotia.eclub.time.Availability;

/**
 * Default implementation of {@link GantnerTcpCallback} delegating to
 * - {@link DefaultAvailabilityPeriodResolver}
 * - {@link DefaultEmergencyPinAccessCallback}
 */
public class DefaultGantnerTcpCallback implements GantnerTcpCallback {

    private final AvailabilityPeriodResolver periodResolver;
    private final EmergencyPinAccessCallback emergencyPinAccessCallback;

    /**
     * The delegates are created here and held in final fields, so they cannot be swapped after
     * construction.
     */
    public DefaultGantnerTcpCallback() {
        this.periodResolver = new DefaultAvailabilityPeriodResolver();
        this.emergencyPinAccessCallback = new DefaultEmergencyPinAccessCallback();
    }

    @Override
    public Availability resolveAvailabilityPeriodSchedule(int availabilityPeriodId) throws
            CannotResolveAvailabilityPeriodException {
        return periodResolver.resolveAvailabilityPeriodSchedule(availabilityPeriodId);
    }

    @Override
    public void registerEmergencyPinAccess(Device source, EmergencyEventLog log) {
        emergencyPinAccessCallback.registerEmergencyPinAccess(source, log);
    }
}
