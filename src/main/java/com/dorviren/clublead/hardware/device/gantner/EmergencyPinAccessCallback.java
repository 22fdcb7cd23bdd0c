package com.dorviren.clublead.hardware.device.gantner;

import com.dorviren.clublead.hardware.device.Device;
import com.dorviren.clublead.hardware.device.DeviceCallback;

/**
 * To register emergency pin access as {@link EmergencyEventLog}
 */
public interface EmergencyPinAccessCallback extends DeviceCallback {
    /**
     * Consume a device eventLog
     *
     * @param source
     *         the device the eventLog comes from
     * @param eventLog
     *         the eventLog to register
     */
    void registerEmergencyPinAccess(Device source, EmergencyEventLog eventLog);
}
