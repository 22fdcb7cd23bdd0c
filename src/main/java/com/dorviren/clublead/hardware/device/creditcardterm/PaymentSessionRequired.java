package com.dorviren.clublead.hardware.device.creditcardterm;

/**
 * Interface for implementations of a credit card terminal that require
 * a payment server session identifier to be set.
 */
public interface PaymentSessionRequired {

    /**
     * Set the payment server session identifier with which
     * all transactions will be associated.
     *
     * @param paymentSessionId The session identifier to set.
     */
    void setPaymentSessionId(int paymentSessionId);

}
