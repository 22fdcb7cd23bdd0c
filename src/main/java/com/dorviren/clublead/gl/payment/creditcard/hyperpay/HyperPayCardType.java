package com.dorviren.clublead.gl.payment.creditcard.hyperpay;

/**
 * helper to handle different behaviour on different card type
 */
enum HyperPayCardType {
    /**
     * GENERIC and MASTERCARD send standing-instruction fields; MADA uses custom parameters
     * instead.
     */
    MADA, MASTERCARD, GENERIC;
}
