/*
 * Serializable command message that names a device by ID and sub-ID and carries the
 * ServerGateCommand to send. It does not override equals, so two instances are equal only when
 * they are the same object.
 */
package com.dorviren.clublead.server.base.usage;

import java.io.Serializable;

public class GateControlData implements Serializable {

    private final int deviceId;
    private final String deviceSubId;
    private final ServerGateCommand command;

    public GateControlData(int deviceId, String deviceSubId, final ServerGateCommand command) {
        this.deviceId = deviceId;
        this.deviceSubId = deviceSubId;
        this.command = command;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public String getDeviceSubId() {
        return deviceSubId;
    }

    public ServerGateCommand getCommand() {
        return command;
    }

    /**
     * Prints all three fields in a fixed bracketed form for logs.
     */
    @Override
    public String toString() {
        return "GateControlData [deviceId=" + deviceId + ", deviceSubId=" + deviceSubId + ", command=" + command + "]";
    }

}
