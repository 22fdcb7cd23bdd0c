/*
 * Names the Stripe webhook event types this code handles and resolves an event's type string to
 * one of them.
 */
package com.dorviren.clublead.gl.payment.creditcard.stripe.model.webhook;

public enum StripeWebhookType {
    REFUND_UPDATED("refund.updated"),
    REFUND_FAILED("refund.failed"),
    CHARGE_DISPUTE_CREATED("charge.dispute.created"),
    CHARGE_DISPUTE_CLOSED("charge.dispute.closed");

    private final String value;

    private StripeWebhookType(String value) {
        this.value = value;
    }

    public String getEventType() {
        return value;
    }

    /**
     * Matching ignores case, so "Refund.Updated" gives REFUND_UPDATED; a null or unmatched string
     * finishes the loop and throws IllegalArgumentException.
     */
    public static StripeWebhookType parse(String value) {
        for (StripeWebhookType type : StripeWebhookType.values()) {
            if (type.value.equalsIgnoreCase(value)) {
                return type;
            }
        }

        throw new IllegalArgumentException("Unknown Stripe webhook type: " + value);
    }
}
