/*
 * Splits the row's payment reference field into an agreement part and a payment-request part,
 * using the configured maximum lengths, and combines them into a FullPaymentReference.
 */
package com.dorviren.clublead.gl.payment.eft.th.kbank.incoming;

import com.dorviren.clublead.gl.payment.eft.th.kbank.KbankConfiguration;

import dk.talnotia.eclub.gl.FullPaymentReference;

class KbankPaymentReferenceBuilder {
    private final KbankConfiguration config = new KbankConfiguration();

    FullPaymentReference getReference(KbankIncomingFileRow row) {
        // The trimmed reference must be exactly the sum of both maximum lengths; a shorter value,
        // for example one with trailing spaces trimmed off, is rejected, not padded.
        int refLength = config.getPaymentAgreementReferenceMaxLength() + config.getFullPaymentRequestReferenceMaxLength();
        String ref = row.getDorvirenPaymentReference();
        if (ref == null || ref.length() != refLength) {
            throw new IllegalArgumentException("Reference length is not " + refLength + ": " + ref);
        }
        // The agreement part is the leading characters and the payment part is the rest, e.g. with
        // lengths 10 and 11 the split is 0–10 and 10–21.
        String agreementRef = ref.substring(0, config.getPaymentAgreementReferenceMaxLength());
        String paymentRef = ref.substring(config.getPaymentAgreementReferenceMaxLength());
        return FullPaymentReference.fromAgreementAndPaymentRef(agreementRef, paymentRef);
    }
}
