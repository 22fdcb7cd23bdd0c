/*
 * Represents a device whose driver cannot run on the current client platform: initialization and
 * start both report failure, while stop reports success. Its text names the driver class and the
 * platform.
 */
package com.dorviren.clublead.hardware;

import com.dorviren.clublead.client.ClientPlatform;
import com.dorviren.clublead.hardware.device.BaseDevice;
import com.dorviren.clublead.hardware.driver.Driver;

import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyParseException;

public class UnsupportedPlatformDevice extends BaseDevice {
    private final Driver driver;
    private final ClientPlatform clientPlatform;

    public UnsupportedPlatformDevice(final Driver driver, final ClientPlatform clientPlatform) {
        this.driver = driver;
        this.clientPlatform = clientPlatform;
    }

    @Override
    public Driver getDriver() {
        return driver;
    }

    @Override
    protected boolean initializeInternal(PropertyConfiguration configuration) throws PropertyParseException {
        // Returns false without reading the configuration, so initialization always reports
        // failure.
        return false;
    }

    @Override
    protected boolean startInternal() {
        return false;
    }

    @Override
    protected boolean stopInternal() {
        // Returning true lets a stop request succeed even though the device never started.
        return true;
    }

    @Override
    public String toString() {
        return "Device initialization failed. Reason: " + driver.getClass().getName() + " is not supported on " + clientPlatform;
    }
}
