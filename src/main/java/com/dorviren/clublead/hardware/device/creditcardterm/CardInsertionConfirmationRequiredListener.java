/*
 * Callback that receives a message when card insertion needs confirmation.
 */
package com.dorviren.clublead.hardware.device.creditcardterm;

public interface CardInsertionConfirmationRequiredListener {
    void cardInsertionConfirmationRequired(String msg);
}
