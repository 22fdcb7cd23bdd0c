/*
 * Register a PersonalDataDeviceListener with addPersonalDataListener to receive
 * PersonalDataReadEvent objects, and remove it with removePersonalDataListener.
 */
package com.dorviren.clublead.hardware.device.personaldatareader;

import com.dorviren.clublead.hardware.device.Device;

/**
 * Personal data card reader device interface class.
 */
public interface PersonalDataReaderDevice extends Device {

    void addPersonalDataListener(PersonalDataDeviceListener listener);

    void removePersonalDataListener(PersonalDataDeviceListener listener);
}
