package com.dorviren.clublead.hardware.device.personaldatareader;

/**
 * Implemented by callers registered through PersonalDataReaderDevice.addPersonalDataListener.
 */
public interface PersonalDataDeviceListener {
    /** Event indicates a personal data card has been read; returns true when handled. */
    boolean eventOccurred(PersonalDataReadEvent event);
}
