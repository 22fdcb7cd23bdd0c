package com.dorviren.clublead.hardware.com;

import com.dorviren.clublead.hardware.driver.DriverException;

import java.io.IOException;

/**
 * Interface for logic driver talking to the computer serial ports.<br>
 * <b>Note the interface of the driver must be thread safe</b>, i.e.
 * it can be accessed from send and receive callbacks without
 * additional client synchronization!
 */
public interface ComPortDriver {

    public void start() throws DriverException;
    public void setSeparator(Character sep);

    public void stop();
    
    public void addListener(ComPortStringListener listener);
    public void removeListener(ComPortStringListener listener);
    
    /**
     * Raw byte listeners take ownership of the array they receive. String listeners registered
     * above get the data as text.
     */
    public void addListener(ComPortDataListener listener);
    public void removeListener(ComPortDataListener listener);
    
    /**
     * The interface must be thread safe, so this may be called from listener callbacks without
     * extra locking.
     */
    public void sendData(byte[] data) throws IOException;

}
