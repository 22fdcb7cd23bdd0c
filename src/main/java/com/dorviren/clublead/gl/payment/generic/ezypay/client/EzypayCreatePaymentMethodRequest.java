/*
 * Carries the one payment method token posted when linking a method to a customer, and the token
 * must be non-null.
 */
package com.dorviren.clublead.gl.payment.generic.ezypay.client;

import java.util.Objects;

public class EzypayCreatePaymentMethodRequest {
    private final String paymentMethodToken;

    public EzypayCreatePaymentMethodRequest(String paymentMethodToken) {
        this.paymentMethodToken = Objects.requireNonNull(paymentMethodToken);
    }

}
