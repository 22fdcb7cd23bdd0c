/*
 * No-op implementation of every HardwareListener lifecycle callback, so a subclass overrides only
 * the device events it needs and inherits empty handling for the rest.
 */
package com.dorviren.clublead.hardware;

import com.dorviren.clublead.hardware.device.Device;

public class AbstractHardwareListener implements HardwareListener {

    @Override
    public void initializing(Device device) {
    }

    @Override
    public void initialized(Device device) {
    }

    @Override
    public void starting(Device device) {
    }

    @Override
    public void started(Device device) {
    }

    @Override
    public void stopping(Device device) {
    }

    @Override
    public void stopped(Device device) {
    }
}
