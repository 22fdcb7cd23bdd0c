package com.dorviren.clublead.hardware.device;

/**
 * This is the base interface representing the callback actions
 * between the device and the client.
 */
public interface DeviceCallback {

}
