/*
 * Reversed-transaction event whose data field Gson maps into OdinTransactionReversedData.
 */
package com.dorviren.clublead.gl.payment.generic.odin.callback;

public class OdinTransactionReversedEvent extends OdinWebhookEventData {
    private OdinTransactionReversedData data;

    public OdinTransactionReversedData getData() {
        return data;
    }
}
