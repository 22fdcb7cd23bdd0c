/*
 * Serializable value object holding a collection of device configurations and one access-point
 * device configuration. Equality, hashing and toString are all built from these two fields.
 */
package com.dorviren.clublead.server.controller;

import com.dorviren.clublead.hardware.device.DeviceConfiguration;
import com.dorviren.clublead.server.base.usage.AccessPointDeviceConfiguration;
import com.google.common.base.MoreObjects;

import java.io.Serializable;
import java.util.Collection;
import java.util.Objects;

public final class HardwareConfigurationDTO implements Serializable {

    private static final long serialVersionUID = -5757335743747888817L;
    
    private final Collection<DeviceConfiguration> deviceConfigurations;
    private final AccessPointDeviceConfiguration accessPointDeviceConfiguration;
    
    /**
     * Neither argument is checked or copied, so either may be null. The collection stays shared
     * with the caller, so later changes to it alter this DTO's equality and hash code.
     */
    public HardwareConfigurationDTO(Collection<DeviceConfiguration> deviceConfigurations, AccessPointDeviceConfiguration accessPointDeviceConfiguration) {
        this.deviceConfigurations = deviceConfigurations;
        this.accessPointDeviceConfiguration = accessPointDeviceConfiguration;
    }
 
    
    public Collection<DeviceConfiguration> getDeviceConfigurations() {
        return deviceConfigurations;
    }

    public AccessPointDeviceConfiguration getAccessPointDeviceConfiguration() {
        return accessPointDeviceConfiguration;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) { return true; }
        if (!(obj instanceof HardwareConfigurationDTO)) { return false; }
        HardwareConfigurationDTO other = (HardwareConfigurationDTO) obj;
        // Equality follows the supplied collection's own equals: two Lists compare by order and
        // content and two Sets by content. A List never equals a Set, and a collection type that
        // does not override equals compares by identity.
        return Objects.equals(deviceConfigurations, other.deviceConfigurations)
            && Objects.equals(accessPointDeviceConfiguration, other.accessPointDeviceConfiguration); 
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // Objects.hash tolerates null fields, so a DTO built with nulls still hashes without
        // error.
        return Objects.hash(deviceConfigurations, accessPointDeviceConfiguration);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                          .add("deviceConfigurations", deviceConfigurations)
                          .add("accessPointDeviceConfiguration", accessPointDeviceConfiguration)
                          .toString();
    }
}
