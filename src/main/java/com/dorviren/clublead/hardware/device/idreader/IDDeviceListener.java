package com.dorviren.clublead.hardware.device.idreader;

/**
 * Implemented by callers registered through IDReaderDevice.addIDListener.
 */
public interface IDDeviceListener {
    /** Event indicates an identification has been read. */
    IDReadEventResult eventOccurred(IDReadEvent event);
}
