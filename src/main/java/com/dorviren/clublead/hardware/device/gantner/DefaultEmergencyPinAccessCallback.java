/*
 * No-op emergency PIN access handler: each call writes one info line and leaves the source device
 * and event log untouched.
 */
package com.dorviren.clublead.hardware.device.gantner;

import com.dorviren.clublead.hardware.device.Device;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Default implementation that disregards the transmitted Emergency Event log.
 */
public class DefaultEmergencyPinAccessCallback implements EmergencyPinAccessCallback {

    private static final Logger log = LoggerFactory.getLogger(DefaultEmergencyPinAccessCallback.class);

    public DefaultEmergencyPinAccessCallback() {
    }

    @Override
    public void registerEmergencyPinAccess(Device source, EmergencyEventLog eventLog) {
        // Nothing from the log is read or stored here, so any lines passed in are dropped after
        // this call.
        log.info("Default handler does not process emergency event log");
    }
}
