package com.dorviren.clublead.hardware;

/**
 * CallbackNotRegisteredException is thrown if no callback is
 * registered for a device and some callback is requested by the device.
 */
public class CallbackNotRegisteredException extends Exception {
}
