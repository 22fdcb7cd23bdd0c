package com.dorviren.clublead.hardware.com;

/**
 * Listener interface for notifying about incoming (raw) data, converted to string.
 */
public interface ComPortStringListener {

    /**
     * Notifies about newly received raw data packet.
     * Call order is not guaranteed. Thus avoid long processing within this method,
     * especially avoid synchronized methods and any interthread data communication!
     */
    public void dataReceived(String data);

}
