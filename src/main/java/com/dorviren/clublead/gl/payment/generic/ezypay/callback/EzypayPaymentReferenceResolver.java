/*
 * Derives the FullPaymentReference for a webhook event. Invoice events and chargeback credit notes
 * carry the full reference in the invoice's externalInvoiceId, which is split into agreement and
 * payment parts by configured lengths. Chargebacks need an extra Ezypay call to fetch that
 * invoice. Refunds instead use the credit note's own id as a clearing-house payment reference.
 * Missing ids, bad lengths, client errors and unsupported event types are all reported as
 * IllegalFormatException.
 */
package com.dorviren.clublead.gl.payment.generic.ezypay.callback;

import com.dorviren.clublead.gl.payment.generic.ezypay.client.EzypayClient;
import com.dorviren.clublead.gl.payment.generic.ezypay.client.EzypayClientException;
import com.dorviren.clublead.gl.payment.generic.ezypay.client.EzypayInvoice;

import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.APIClearingHousePaymentItemsLengthSettingsFactory;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;

class EzypayPaymentReferenceResolver {

    private final EzypayClient ezypayClient;
    /**
     * The length settings are read once at construction, so this instance does not see later
     * configuration changes.
     */
    private final APIClearingHousePaymentItemsLengthSettingsFactory.PaymentItemsLengthSettings lengthSettings;

    EzypayPaymentReferenceResolver(EzypayClient ezypayClient) {
        this.ezypayClient = ezypayClient;
        this.lengthSettings = APIClearingHousePaymentItemsLengthSettingsFactory.getInstance().getPaymentItemsLengthSettings();
    }

    FullPaymentReference getReference(EzypayWebhookEvent event) throws IllegalFormatException {
        if (event instanceof EzypayInvoiceEvent) {
            return refFromInvoice((EzypayInvoiceEvent) event);
        }
        if (event instanceof EzypayCreditNoteEvent) {
            return refFromCreditNote((EzypayCreditNoteEvent) event);
        }
        // Only plain base events reach this point, for example event types that are neither
        // invoice nor credit note.
        throw new IllegalFormatException("Unsupported event type: " + event.getEventType());
    }

    private FullPaymentReference refFromInvoice(EzypayInvoiceEvent event) throws IllegalFormatException {
        String ref = event.getInvoice() != null ? event.getInvoice().getExternalInvoiceId() : null;
        return refFromDorvirenFullPaymentRef(ref);
    }

    /**
     * Refund is checked before chargeback. A note with any other reason is a format error.
     */
    private FullPaymentReference refFromCreditNote(EzypayCreditNoteEvent event) throws IllegalFormatException {
        if (event.isRefund()) {
            return refFromRefund(event);
        } else if (event.isChargeback()) {
            return refFromChargeback(event);
        }
        throw new IllegalFormatException("Credit note event was neither refund nor chargeback");
    }

    private FullPaymentReference refFromRefund(EzypayCreditNoteEvent event) throws IllegalFormatException {
        // Refund records are keyed by the credit note's own id, not by the original invoice.
        String ref = event.getCreditNote() != null ? event.getCreditNote().getId() : null;
        if (ref == null) {
            throw new IllegalFormatException("Credit note event missing id (clearing house payment reference)");
        }
        return FullPaymentReference.fromClearingHousePaymentRef(ref);
    }

    private FullPaymentReference refFromChargeback(EzypayCreditNoteEvent event) throws IllegalFormatException {
        // A chargeback credit note only links to Ezypay's invoice id. The invoice therefore has to
        // be fetched to read its external id.
        String ref = event.getCreditNote() != null ? event.getCreditNote().getInvoiceId() : null;
        if (ref == null) {
            throw new IllegalFormatException("Credit note event missing invoice id (clearing house payment reference)");
        }

        try {
            EzypayInvoice invoice = ezypayClient.getInvoice(ref);
            return refFromDorvirenFullPaymentRef(invoice.getExternalInvoiceId());
        } catch (EzypayClientException e) {
            // Client errors are wrapped, so callers only need to handle IllegalFormatException.
            throw new IllegalFormatException("Failed to fetch Ezypay invoice with id " + ref, e);
        }
    }

    private FullPaymentReference refFromDorvirenFullPaymentRef(String fullPaymentRef) throws IllegalFormatException {
        // The reference must be at least the agreement length plus the payment length. Any extra
        // characters stay in the payment part. For example, with lengths 6 and 8, a 14-character
        // value splits into 6 and 8, and a 16-character value splits into 6 and 10.
        int minRefLength = lengthSettings.paymentAgreementLength + lengthSettings.paymentRequestLength;
        if (fullPaymentRef == null || fullPaymentRef.length() < minRefLength) {
            throw new IllegalFormatException("Invalid externalInvoiceId (full payment reference): " + fullPaymentRef);
        }

        String agreementRef = fullPaymentRef.substring(0, lengthSettings.paymentAgreementLength);
        String paymentRef = fullPaymentRef.substring(lengthSettings.paymentAgreementLength);
        return FullPaymentReference.fromAgreementAndPaymentRef(agreementRef, paymentRef);
    }

}
