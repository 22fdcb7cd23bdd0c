package com.dorviren.clublead.hardware.device.idreader;

import com.dorviren.clublead.hardware.device.Device;

/**
 * ID reader device interface class.
 */
public interface IDReaderDevice extends Device {

    /**
     * Register for ID read events.
     *
     * @param listener the event listener
     */
    void addIDListener(IDDeviceListener listener);

    /**
     * Removes an ID listener.
     *
     * @param listener the listener to remove
     */
    void removeIDListener(IDDeviceListener listener);
}
