/*
 * Resolved payment-intent event, created by the parser's deserializer for that event type.
 */
package com.dorviren.clublead.gl.payment.generic.odin.callback;

public class OdinPaymentIntentResolvedEvent extends OdinWebhookEventData {
    private OdinPaymentIntentResolvedData data;

    public OdinPaymentIntentResolvedData getData() {
        return data;
    }
}
