package com.dorviren.clublead.hardware.ps2;

/**
 * Provides data events from a PS2 keyboard.
 */
public interface PS2DataProvider {

    /**
     * Adds a listener.
     * 
     * @param listener
     */
    void addListener(final PS2DataListener listener);

    /**
     * Removes a listener.
     * 
     * @param listener
     */
    void removeListener(final PS2DataListener listener);

}
