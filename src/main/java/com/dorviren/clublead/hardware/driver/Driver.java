/*
 * Contract each driver fulfils: it lists its installers, is initialized after creation, describes
 * itself, creates a device for a client platform, says which platforms and device types it serves,
 * and names the licenses it needs.
 */
package com.dorviren.clublead.hardware.driver;

import com.dorviren.clublead.client.ClientPlatform;
import com.dorviren.clublead.hardware.device.Device;
import com.dorviren.clublead.hardware.device.DeviceType;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.properties.PropertyHolder;

import java.util.Collection;
import java.util.List;

/**
 * Common driver interface.
 *
 */
public interface Driver extends PropertyHolder {

    List<? extends Installer> getInstallers();

    void initialize();

    DriverInfo getDriverInfo();

    Device getDeviceInstance(ClientPlatform clientPlatform);

    boolean supports(ClientPlatform clientPlatform);

    Collection<DeviceType> getTypes();

    List<LicenseType> getRequiredLicenses();
}
