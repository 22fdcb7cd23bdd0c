package com.dorviren.clublead.hardware.device.creditcardterm;

/**
 * Specifies the desired action that should be performed after a credit card is received
 * in order to complete the purchase.
 *
 */
public enum CreditCardPurchaseAction {

    /**
     * Indicates that no further action is needed in order to complete the purchase.
     */
    NONE,

    /**
     * Indicates that the user must use the credit card terminal to collect the
     * signature from the card holder. After the signature the purchase can be completed.
     */
    GET_SIGNATURE,

    /**
     * Indicates that the given credit card should be "linked" with a entry in a
     * club-lead.
     */
    VERIFY_ID,

    /**
     * Indicates that the clerk should notify LTP in order to complete the sale.
     */
    NOTIFY_LTPS

}
