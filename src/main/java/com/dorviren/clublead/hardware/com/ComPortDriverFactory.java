/*
 * Creates ComPortDriver instances for a named serial port with default settings, a custom baud
 * rate, or full line settings; creation may fail with DriverException.
 */
package com.dorviren.clublead.hardware.com;

import com.dorviren.clublead.hardware.driver.DriverException;

public interface ComPortDriverFactory {
    
    public ComPortDriver newDriver(String comName) throws DriverException;
    public ComPortDriver newDriverWithCustomBaudRate(String comName, int bps) throws DriverException;
    public ComPortDriver newDriverWithCustomSettings(String comName, int baudRate, int dataBits, int parity, int stopBits) throws DriverException;
}
