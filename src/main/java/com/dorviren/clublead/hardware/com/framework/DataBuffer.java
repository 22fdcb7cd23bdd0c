package com.dorviren.clublead.hardware.com.framework;

/**
 *     A data buffer used by the ComController to coordinate I/O from devices connected via serial ports
 */
public interface DataBuffer {

    /**
     * Gets all of the data
     * @return Complete buffer
     */
    byte[] getAll();

    byte get(int idx);

    int find(byte b, int start);

    byte[] consume(int count);

}
