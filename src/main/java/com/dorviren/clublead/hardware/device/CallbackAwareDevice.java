package com.dorviren.clublead.hardware.device;

/**
 * C fixes the callback type, and getCallbackClass exposes that type at runtime.
 */
public interface CallbackAwareDevice<C extends DeviceCallback> extends Device {

    /**
     * Sets the callback to use to report events to the client. Can be null
     * if no client is present.
     */
    public void setCallback(C callback);

    public Class<C> getCallbackClass();

}
