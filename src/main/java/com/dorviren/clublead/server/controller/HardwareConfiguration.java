/*
 * Pairs a collection of device configurations with the access point device configuration. Both are
 * held as passed, and equality and hashing cover the two together.
 */
package com.dorviren.clublead.server.controller;

import com.dorviren.clublead.hardware.device.DeviceConfiguration;
import com.dorviren.clublead.server.base.usage.AccessPointDeviceConfiguration;
import com.google.common.base.MoreObjects;

import java.util.Collection;
import java.util.Objects;

/**
 * ClubLead Hardware Controller configuration
 */
public final class HardwareConfiguration {

    /**
     * Kept without copying. Equality delegates to the collection's own equals, so for a List the
     * device order matters.
     */
    private final Collection<DeviceConfiguration> deviceConfigurations;
    private final AccessPointDeviceConfiguration accessPointDeviceConfiguration;

    public HardwareConfiguration(Collection<DeviceConfiguration> deviceConfigurations,
            AccessPointDeviceConfiguration accessPointDeviceConfiguration) {
        this.deviceConfigurations = deviceConfigurations;
        this.accessPointDeviceConfiguration = accessPointDeviceConfiguration;
    }

    public Collection<DeviceConfiguration> getDeviceConfigurations() {
        return deviceConfigurations;
    }

    public AccessPointDeviceConfiguration getAccessPointDeviceConfiguration() {
        return accessPointDeviceConfiguration;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HardwareConfiguration)) {
            return false;
        }
        HardwareConfiguration other = (HardwareConfiguration) obj;
        // Both comparisons are null-safe, so either part may be null.
        return Objects.equals(deviceConfigurations, other.deviceConfigurations)
                && Objects.equals(accessPointDeviceConfiguration, other.accessPointDeviceConfiguration);
    }

    @Override
    public int hashCode() {
        return Objects.hash(deviceConfigurations, accessPointDeviceConfiguration);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this).add("deviceConfigurations", deviceConfigurations)
                .add("accessPointDeviceConfiguration", accessPointDeviceConfiguration).toString();
    }
}
