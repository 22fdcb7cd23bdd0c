package com.dorviren.clublead.hardware.device.gate;

import com.dorviren.clublead.hardware.device.Device;

/**
 * generic interface for all device that are used to control gates/doors/etc
 */
public interface GateDevice extends Device {

    /**
     * send the gate command to the gate
     *
     * @param cardUid
     *            the id of the card
     * @param gateCommand
     *            the gate command containing the information which will be sent to the gate
     */
    void sendCardIdentCommand(String cardUid, GateCommand gateCommand);
}
