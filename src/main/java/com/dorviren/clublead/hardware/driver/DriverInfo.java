/*
 * Serializable description of a driver holding supplier, manufacturer, device name and version,
 * all fixed at construction.
 */
package com.dorviren.clublead.hardware.driver;

import java.io.Serializable;

public class DriverInfo implements Serializable {

    private final String supplier;

    private final String manufacturer;

    private final String deviceName;

    private final String version;

    /**
     * Values are stored as given; nulls are accepted and handed back unchanged by the getters.
     */
    public DriverInfo(String supplier, String manufacturer, String deviceName, String version) {
        this.supplier = supplier;
        this.manufacturer = manufacturer;
        this.deviceName = deviceName;
        this.version = version;
    }

    /**
     * Supplier of the device.
     */
    public String getSupplier() {
        return supplier;
    }

    /**
     * Manufacturer of the device, or component used inside the device.
     */
    public String getManufacturer() {
        return manufacturer;
    }

    /**
     * DriverManager passes this name as the parameter of the dialogs it shows while reinstalling a
     * driver.
     */
    public String getDeviceName() {
        return deviceName;
    }

    public String getVersion() {
        return version;
    }

    @Override
    public String toString() {
        // Includes all four fields for logging; null fields print as "null".
        return "DriverInfo [supplier=" + supplier + ", manufacturer=" + manufacturer + ", deviceName=" + deviceName
            + ", version=" + version + "]";
    }
}
