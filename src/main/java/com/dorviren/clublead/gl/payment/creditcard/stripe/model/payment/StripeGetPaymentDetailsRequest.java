/*
 * Request to look up one payment by its payment intent id, the only value it holds.
 */
package com.dorviren.clublead.gl.payment.creditcard.stripe.model.payment;

import com.dorviren.clublead.gl.payment.creditcard.stripe.model.common.StripeBaseRequest;

public class StripeGetPaymentDetailsRequest extends StripeBaseRequest
{
    private final String paymentIntentId;


    public StripeGetPaymentDetailsRequest(String paymentIntentId)
    {
        // Every inherited field is null, so the base getters return null for this request.
        super(null, null, null, null);
        this.paymentIntentId = paymentIntentId;
    }


    public String getPaymentIntentId()
    {
        return paymentIntentId;
    }
}
