/*
 * Receives notice before and after a device is initialized, started and stopped; each callback
 * gets the affected Device.
 */
package com.dorviren.clublead.hardware;

import com.dorviren.clublead.hardware.device.Device;

public interface HardwareListener {

    public void initializing(Device device);

    public void initialized(Device device);

    public void starting(Device device);

    public void started(Device device);

    public void stopping(Device device);

    public void stopped(Device device);

}
