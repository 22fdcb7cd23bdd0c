/*
 * Receives custom event data of type T from a CustomEventDevice.
 */
package com.dorviren.clublead.hardware.device;

public interface CustomEventDeviceListener<T> {

    public void eventOccured(T eventData);
}
