package com.dorviren.clublead.hardware.device.creditcardreader;

/**
 * Implemented by callers registered through CreditCardReaderDevice.addCreditCardListener.
 */
public interface CreditCardDeviceListener {

    /** Event indicates a credit card has been swiped. */
    boolean eventOccurred(CreditCardReadEvent event);

}
