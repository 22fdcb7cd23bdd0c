package com.dorviren.clublead.hardware.device.creditcardreader;

import com.dorviren.clublead.hardware.device.Device;

/**
 * Credit Card Reader device interface class.
 */
public interface CreditCardReaderDevice extends Device {

    /**
     * Register for credit card device events - a {@link CreditCardReadEvent} is registered when
     * the swiped credit card could be read.
     *
     * @param listener the event listener
     */
    void addCreditCardListener(CreditCardDeviceListener listener);

    /**
     * Removes a credit card device listener.
     *
     * @param listener the listener to remove
     */
    void removeCreditCardListener(CreditCardDeviceListener listener);

}
