/*
 * Pairs a schedule type string with a property configuration for that schedule, returned by
 * getType and getConfiguration. There is no equals or hashCode override, so instances compare by
 * identity.
 */
package com.dorviren.server.automation;

import dk.talnotia.eclub.base.props.PropertyConfiguration;

import java.io.Serializable;

public class AutomationScheduleDTO implements Serializable {
    private static final long serialVersionUID = 594065626994716775L;

    private String scheduleType;
    private final PropertyConfiguration configuration;

    public AutomationScheduleDTO(String scheduleType, PropertyConfiguration configuration) {
        this.scheduleType = scheduleType;
        this.configuration = configuration;
    }

    public String getType() {
        return scheduleType;
    }

    public PropertyConfiguration getConfiguration() {
        return configuration;
    }
}
