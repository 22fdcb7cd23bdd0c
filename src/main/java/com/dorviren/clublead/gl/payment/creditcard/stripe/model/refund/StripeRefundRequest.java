/*
 * Carries a refund to Stripe: the base request data plus the id of the payment intent being
 * refunded.
 */
package com.dorviren.clublead.gl.payment.creditcard.stripe.model.refund;

import com.dorviren.clublead.gl.payment.creditcard.stripe.model.common.StripeAmount;
import com.dorviren.clublead.gl.payment.creditcard.stripe.model.common.StripeBaseRequest;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;

import java.util.Objects;

public class StripeRefundRequest extends StripeBaseRequest {

    private final String paymentIntentId;

    public StripeRefundRequest(StripeAmount amount, String fullPaymentReference, String merchantId, String paymentIntentId, PersonDO personDO) {
        // Every argument is null-checked, so a missing value throws NullPointerException at
        // construction; the four base values are checked before the superclass constructor runs.
        super(Objects.requireNonNull(amount), Objects.requireNonNull(fullPaymentReference), Objects.requireNonNull(merchantId), Objects.requireNonNull(personDO));
        this.paymentIntentId = Objects.requireNonNull(paymentIntentId);
    }

    public String getPaymentIntentId() {
        return paymentIntentId;
    }
}
