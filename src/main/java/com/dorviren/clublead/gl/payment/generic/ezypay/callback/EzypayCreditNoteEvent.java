/*
 * Holds a credit-note webhook event whose JSON data field becomes an EzypayCreditNote. It
 * classifies the note as a refund or a chargeback by parsing the note's reason into
 * EzypayCreditNoteReason. The incoming-file handler and the reference resolver both branch on
 * these two checks.
 */
package com.dorviren.clublead.gl.payment.generic.ezypay.callback;

import com.dorviren.clublead.gl.payment.generic.ezypay.client.EzypayCreditNote;
import com.dorviren.clublead.gl.payment.generic.ezypay.client.EzypayCreditNoteReason;
import com.google.common.base.MoreObjects;

public class EzypayCreditNoteEvent extends EzypayWebhookEvent {

    private EzypayCreditNote data;

    EzypayCreditNote getCreditNote() {
        return data;
    }

    /**
     * Both checks parse the reason again on each call. A null data payload makes them throw
     * NullPointerException. A reason that parses to neither value makes both checks false.
     */
    boolean isRefund() {
        return EzypayCreditNoteReason.parse(data.getReason()) == EzypayCreditNoteReason.REFUND;
    }

    boolean isChargeback() {
        return EzypayCreditNoteReason.parse(data.getReason()) == EzypayCreditNoteReason.CHARGEBACK;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("eventType", eventType)
                .add("requestId", requestId)
                .add("merchantId", merchantId)
                .add("createdOn", createdOn)
                .add("data", data)
                .toString();
    }
}
