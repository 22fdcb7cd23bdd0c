package com.dorviren.clublead.hardware.device;

import java.io.Serializable;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Log information of a device
 *
 */
public interface DeviceLog extends Serializable {

    /**
     * Prefix used to indicate device log messages
     *
     * @return Log prefix
     */
    public @NonNull String getLogPrefix();


    /**
     * Never null per annotation. getDriverLog below has no such guarantee.
     */
    public @NonNull String getDeviceInformation();


    public String getDriverLog();

}
