package com.dorviren.clublead.hardware.device.creditcardterm;

/**
 * Success and error codes used for server payments.
 * They determine whether the credit card transaction was a success or a
 * failure.
 *
 */
public enum ServerPaymentCode {

    /**
     * A transaction code yielding {@code SUCCESS} indicates a successful payment (after verification of the card data).
     */
    SUCCESS,

    /**
     * A transaction code yielding {@code TRANSACTION_ERROR} indicates that an error occurred in doing the transaction (no payment)
     */
    TRANSACTION_ERROR,

    /**
     * This is not SUCCESS, so a success check should compare against SUCCESS rather than test only
     * for TRANSACTION_ERROR.
     */
    INTERNAL_ERROR


}
