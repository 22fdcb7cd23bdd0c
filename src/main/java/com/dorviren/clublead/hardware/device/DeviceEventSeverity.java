/*
 * Event severities, each mapped to the log level BaseDevice uses when it logs the event.
 */
package com.dorviren.clublead.hardware.device;

import com.dorviren.clublead.util.logging.LogLevel;

public enum DeviceEventSeverity {

    INFO(LogLevel.INFO),
    WARN(LogLevel.WARN),
    ERROR(LogLevel.ERROR);

    private final LogLevel level;

    private DeviceEventSeverity(LogLevel level) {
        this.level = level;
    }

    public LogLevel getLogLevel() {
        return level;
    }
}
