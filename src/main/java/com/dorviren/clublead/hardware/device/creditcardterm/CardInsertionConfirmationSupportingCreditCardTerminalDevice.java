package com.dorviren.clublead.hardware.device.creditcardterm;

/**
 * This does not extend CreditCardTerminalDevice, so a terminal must implement it separately to
 * offer card insertion confirmation.
 */
public interface CardInsertionConfirmationSupportingCreditCardTerminalDevice {

    public void addCardInsertionConfirmationRequiredListener(CardInsertionConfirmationRequiredListener listener);
    public void removeCardInsertionConfirmationRequiredListener(CardInsertionConfirmationRequiredListener listener);

    /** Indicates the card was properly inserted and performs transaction asynchronously. */
    void yesCardInsertedCorrectly();

    /** Indicate card was not inserted correctly and cancels the transaction. */
    void noCardNotInsertedCorrectly();

}
