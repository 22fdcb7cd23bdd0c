/*
 * Callback that receives each event a device signals, with that device as the source.
 */
package com.dorviren.clublead.hardware.device;

public interface DeviceEventListener {

    public void deviceEvent(Device device, DeviceEvent event);
    
}
