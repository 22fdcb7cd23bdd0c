/*
 * A device that lets phone call listeners register and unregister for call events.
 */
package com.dorviren.clublead.hardware.device.phoneSystem;

import com.dorviren.clublead.hardware.device.Device;

public interface GenericPhoneSystemDevice extends Device {
    void addPhoneCallListener(IPhoneCallListener listener);
    void removePhoneCallListener(IPhoneCallListener listener);
}
