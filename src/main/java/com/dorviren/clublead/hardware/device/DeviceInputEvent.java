package com.dorviren.clublead.hardware.device;

/**
 * This class represents the basic structure for sending device
 * input data to the client.
 */
public abstract class DeviceInputEvent {

    /**
     * The device that produced the input, fixed at construction.
     */
    protected final Device source;

    protected DeviceInputEvent(Device source) {
        this.source = source;
    }

    public final Device getSource() {
        return source;
    }

}
