/*
 * Holds an invoice webhook event whose data field becomes an EzypayInvoice. It also decides
 * whether a past-due invoice stands for a chargeback.
 */
package com.dorviren.clublead.gl.payment.generic.ezypay.callback;

import com.dorviren.clublead.gl.payment.generic.ezypay.client.EzypayInvoice;
import com.google.common.base.MoreObjects;

public class EzypayInvoiceEvent extends EzypayWebhookEvent {

    private EzypayInvoice data;

    EzypayInvoice getInvoice() {
        return data;
    }

    /**
     * A past-due invoice with no failure reason, or with a reason lacking a code, counts as a
     * chargeback; any other event type never does. The reason is read before the type check, so
     * null data throws for every type.
     */
    boolean isChargeback() {
        EzypayInvoice.EzypayPaymentFailureReason reason = data.getFailedPaymentReason();
        return getEventType() == EzypayWebhookEventType.INVOICE_PAST_DUE && (reason == null || reason.getCode() == null);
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
