package com.dorviren.clublead.hardware.com;

/**
 * Listener interface for notifying about incoming (raw) data
 */
public interface ComPortDataListener {

    /**
     * Notifies about newly received raw data packet.
     * Call order is not guaranteed. Thus avoid long processing within this method,
     * especially avoid synchronized methods and any interthread data communication!
     * 
     * Note: The byte array may be large and performance-critical, so here we receive
     * ownership of it. (The driver would not use the data array after notifying).
     */
    public void dataReceived(byte[] data);

}
