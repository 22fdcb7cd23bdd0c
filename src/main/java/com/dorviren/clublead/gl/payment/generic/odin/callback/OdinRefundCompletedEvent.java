/*
 * Completed-refund event whose data field Gson maps into OdinRefundCompletedData.
 */
package com.dorviren.clublead.gl.payment.generic.odin.callback;

public class OdinRefundCompletedEvent extends OdinWebhookEventData {
    private OdinRefundCompletedData data;

    public OdinRefundCompletedData getData() {
        return data;
    }
}
