package com.dorviren.clublead.server.hook.efsta;

import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.FiscalDocumentType;
import dk.talnotia.eclub.gl.payment.PaymentRequestEntityService;

/**
 * Asks the payment request service about fiscal documents.
 */
public class EfstaEInvoiceCollections {

    /**
     * Whether the document is included in a payment request that has been sent.
     */
    public boolean isInASentPaymentRequest(FiscalDocumentType type, FederatedIntegerKey document) {
        // The service is looked up on every call, and the answer is not cached.
        return ServiceLookup.byType(PaymentRequestEntityService.class).hasSentPaymentRequestForDocument(type, document);
    }
}
