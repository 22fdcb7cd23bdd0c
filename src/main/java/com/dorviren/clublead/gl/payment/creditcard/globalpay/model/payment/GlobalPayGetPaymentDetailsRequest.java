/*
 * Builds a payment-details lookup request that needs only a merchant id and an order id, both
 * rejected with NullPointerException if null, while every other base field stays null.
 */
package com.dorviren.clublead.gl.payment.creditcard.globalpay.model.payment;

import com.dorviren.clublead.gl.payment.creditcard.globalpay.model.common.GlobalPayBaseRequest;

import java.util.Objects;

public class GlobalPayGetPaymentDetailsRequest extends GlobalPayBaseRequest {
    public GlobalPayGetPaymentDetailsRequest(
        String merchantId,
        String orderId
    ) {
        super(
            Objects.requireNonNull(merchantId),
            null,
            Objects.requireNonNull(orderId),
            null,
            null,
            null,
            null
        );
    }
}
