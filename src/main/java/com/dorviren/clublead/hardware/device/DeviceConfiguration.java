/*
 * Serializable value holding one configured device: its id, name, driver class, enabled flag and
 * property configuration. Equality compares all five, with the configuration compared through
 * PropertyConfiguration.equalByValues.
 */
package com.dorviren.clublead.hardware.device;

import com.dorviren.clublead.hardware.driver.Driver;
import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.properties.PropertyConfiguration;

import java.io.Serializable;
import java.util.Objects;

public class DeviceConfiguration implements Serializable {

    private final int id;
    private final String name;
    private final Class<? extends Driver> driver;
    private final boolean enabled;
    private final PropertyConfiguration configuration;



    public DeviceConfiguration(int id, String name,
            Class<? extends Driver> driver,
            boolean enabled,
            PropertyConfiguration configuration) {
        super();
        this.configuration = configuration;
        this.driver = driver;
        this.enabled = enabled;
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Class<? extends Driver> getDriver() {
        return driver;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public PropertyConfiguration getConfiguration() {
        return configuration;
    }

    /**
     * Equal objects get equal hashes only if PropertyConfiguration's own hashCode agrees with
     * equalByValues, since equals compares the configuration by values while this hashes it
     * directly.
     */
    @Override
    public int hashCode() {
        return Objects.hash(configuration, driver, enabled, id, name);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Exact class comparison, so an instance of a subclass never equals a plain
        // DeviceConfiguration.
        if (getClass() != obj.getClass()) {
            return false;
        }
        DeviceConfiguration other = (DeviceConfiguration) obj;
        return id == other.id && enabled == other.enabled &&
                Objects.equals(name, other.name) &&
                Objects.equals(driver, other.driver) &&
                PropertyConfiguration.equalByValues(configuration, other.configuration);
    }

    @Override
    public String toString() {
        // Guava's helper renders e.g. DeviceConfiguration{enables=true, id=3, name=gate, driver
        // class=…, configuration=…}.
        return MoreObjects.toStringHelper(this)
                .add("enables", isEnabled())
                .add("id", getId())
                .add("name", this.getName())
                .add("driver class", this.getDriver())
                .add("configuration", this.getConfiguration())
                .toString();
    }


}
