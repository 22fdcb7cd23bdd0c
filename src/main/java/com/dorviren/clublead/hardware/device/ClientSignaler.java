package com.dorviren.clublead.hardware.device;

/**
 * Encapsules a means to send signals to a client
 */
public interface ClientSignaler {

    void signal(DeviceEventSeverity severity, String description);
    /**
     * Same as above, plus the exception that caused the signal.
     */
    void signal(DeviceEventSeverity severity, String description, Exception e);
}
