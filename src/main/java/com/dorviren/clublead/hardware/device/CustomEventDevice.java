/*
 * Lets listeners subscribe to device events carrying custom data of type T.
 */
package com.dorviren.clublead.hardware.device;

public interface CustomEventDevice<T> {

    public void addListener(CustomEventDeviceListener<T> listener);

    public void removeListener(CustomEventDeviceListener<T> listener);
}
