package com.dorviren.clublead.hardware.device.cashregistercontrol;

import dk.talnotia.eclub.util.ClientException;

/**
 * This exception is thrown when the cash register is not updated or the current VAT rates are not
 * known to the cash register.
 */
public class ControlDeviceNotUsableException extends ClientException {

}
