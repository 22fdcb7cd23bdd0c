/*
 * Holds the object payload of a Stripe webhook event for Jackson binding.
 */
package com.dorviren.clublead.gl.payment.creditcard.stripe.model.webhook;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Unknown JSON fields are skipped, so only object is bound.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class StripeWebhookData {
    private StripeWebhookTransactionObject object;

    public StripeWebhookTransactionObject getObject() {
        return object;
    }

    public void setObject(StripeWebhookTransactionObject object) {
        this.object = object;
    }
}
