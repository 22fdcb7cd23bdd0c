package com.dorviren.clublead.hardware.ps2;

/**
 * Listener for data from the PS2 keyboard.
 */
public interface PS2DataListener {

    /**
     * Called whenever data arrives from the keyboard. If returning true, this
     * tells the system that data was properly received.
     * 
     * @param data
     * @return true or false, depending on whether or not this instance was able
     *         to process and understand this data.
     */
    boolean dataReceived(String data);

}
