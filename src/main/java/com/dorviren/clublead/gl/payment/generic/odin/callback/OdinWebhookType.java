/*
 * Maps each Odin event type to its wire name and resolves incoming names back to constants.
 */
package com.dorviren.clublead.gl.payment.generic.odin.callback;

public enum OdinWebhookType {
    TRANSACTION_REVERSED("transaction.reversed"),
    TRANSACTION_REFUND_COMPLETED("transaction.refund.completed"),
    TRANSACTION_REFUND_REVERSED("transaction.refund.reversed"),
    PAYMENT_INTENT_RESOLVED("paymentIntent.resolved");

    private final String eventType;

    OdinWebhookType(String eventType) {
        this.eventType = eventType;
    }

    public String getEventType() {
        return eventType;
    }

    /**
     * Compares without regard to case and returns the first match. A null or unknown value returns
     * null, because equalsIgnoreCase(null) is false.
     */
    public static OdinWebhookType parse(String value) {
        for (OdinWebhookType type : values()) {
            if (type.getEventType().equalsIgnoreCase(value)) {
                return type;
            }
        }
        return null;
    }
}
