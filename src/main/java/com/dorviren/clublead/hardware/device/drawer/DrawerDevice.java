package com.dorviren.clublead.hardware.device.drawer;

import com.dorviren.clublead.hardware.device.Device;

/**
 * A failed open is reported through the false return value, not through an exception.
 */
public interface DrawerDevice extends Device {
    /**
     * open the drawer
     *
     * @return true if success, false otherwise
     */
    boolean open();
}
