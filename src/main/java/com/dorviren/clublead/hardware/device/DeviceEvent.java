/*
 * Serializable record of one device event: severity, description, optional data text and optional
 * exception, stamped at construction with the server time. The exception is transient, so a
 * deserialized event keeps its data text but has a null exception.
 */
package com.dorviren.clublead.hardware.device;

import dk.talnotia.eclub.time.ServerTimeSource;

import java.io.Serializable;

public class DeviceEvent implements Serializable {

    private final long timestamp;
    private final DeviceEventSeverity severity;
    private final String description;
    private final String data;
    private final transient Exception exception;

    public DeviceEvent(DeviceEventSeverity severity, String description, String data, Exception exception) {
        timestamp = ServerTimeSource.getMillis();
        this.severity = severity;
        this.description = description;
        this.data = data;
        this.exception = exception;
    }

    public DeviceEvent(DeviceEventSeverity severity, String description, String data) {
        this(severity, description, data, null);
    }

    /**
     * The exception's message becomes the data, e.g. an exception with message "Port busy" gives
     * data "Port busy"; a null exception gives null data.
     */
    public DeviceEvent(DeviceEventSeverity severity, String description, Exception exception) {
        this(severity, description, exception != null ? exception.getMessage() : null, exception);
    }

    public DeviceEvent(DeviceEventSeverity severity, String description) {
        this(severity, description, (String)null);
    }

    public long getTimestamp() {
        return timestamp;
    }

    public DeviceEventSeverity getSeverity() {
        return severity;
    }

    public String getDescription() {
        return description;
    }

    public String getData() {
        return data;
    }

    public Exception getException() {
        return exception;
    }
}
