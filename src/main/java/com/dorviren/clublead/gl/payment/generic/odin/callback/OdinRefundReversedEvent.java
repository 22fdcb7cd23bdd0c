/*
 * Reversed-refund event whose data field Gson maps into OdinRefundReversedData.
 */
package com.dorviren.clublead.gl.payment.generic.odin.callback;

public class OdinRefundReversedEvent extends OdinWebhookEventData {
    private OdinRefundReversedData data;

    public OdinRefundReversedData getData() {
        return data;
    }
}
