/*
 * Splits the reference field of a KTB payment row into the agreement part and the payment part of
 * a FullPaymentReference, using the maximum lengths from KtbConfiguration.
 */
package com.dorviren.clublead.gl.payment.eft.th.ktb.incoming;

import com.dorviren.clublead.gl.payment.eft.th.ktb.KtbConfiguration;

import dk.talnotia.eclub.gl.FullPaymentReference;

class KtbPaymentReferenceBuilder {

    private final KtbConfiguration config;

    KtbPaymentReferenceBuilder() {
        this.config = new KtbConfiguration();
    }

    FullPaymentReference getReference(KtbIncomingFilePaymentRow row) {
        // The field must be exactly the two maximum lengths added together, with the agreement
        // part first; with lengths 8 and 12, a 20-character field splits into characters 0–7 and
        // 8–19.
        int refLength = config.getPaymentAgreementReferenceMaxLength() + config.getFullPaymentRequestReferenceMaxLength();
        String ref = row.getDorvirenFullPaymentRef();
        if (ref == null || ref.length() != refLength) {
            throw new IllegalArgumentException("Reference length must be " + refLength + ": " + ref);
        }
        String agreementRef = ref.substring(0, config.getPaymentAgreementReferenceMaxLength());
        String paymentRef = ref.substring(config.getPaymentAgreementReferenceMaxLength());
        return FullPaymentReference.fromAgreementAndPaymentRef(agreementRef, paymentRef);
    }
}
