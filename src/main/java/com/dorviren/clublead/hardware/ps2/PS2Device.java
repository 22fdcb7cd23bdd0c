package com.dorviren.clublead.hardware.ps2;

import com.dorviren.clublead.hardware.device.Device;

/**
 * The device that interfaces with a PS2 keyboard.
 */
public interface PS2Device extends Device {

    /**
     * Sets the PS2<->Device adapter.
     * 
     * @param dataProvider
     */
    void setDataProvider(final PS2DataProvider dataProvider);

}
