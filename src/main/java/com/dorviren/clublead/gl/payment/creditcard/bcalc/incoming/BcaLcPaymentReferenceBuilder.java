/*
 * Reads the full payment reference from the row's reference field, which is characters 122-151
 * trimmed and exposed as getCardHolderAddress. It splits that reference into an agreement part and
 * a payment request part, using the configured maximum lengths.
 */
package com.dorviren.clublead.gl.payment.creditcard.bcalc.incoming;

import com.dorviren.clublead.gl.payment.creditcard.bcalc.BcaLcConfiguration;

import dk.talnotia.eclub.gl.FullPaymentReference;

/**
 * Builder for full reference (agreement reference + PR reference) from an incoming BCA LC file row.
 */
class BcaLcPaymentReferenceBuilder {
    private final BcaLcConfiguration config = new BcaLcConfiguration();

    FullPaymentReference getReference(BcaLcIncomingFileRow row) {
        int refLength = config.getPaymentAgreementReferenceMaxLength() + config.getFullPaymentRequestReferenceMaxLength();
        String ref = row.getCardHolderAddress();
        // The field is trimmed before this check, so a space-padded reference shorter than
        // refLength is rejected rather than split.
        if (ref == null || ref.length() != refLength) {
            throw new IllegalArgumentException("Reference length is not " + refLength + ": " + ref);
        }
        String agreementRef = ref.substring(0, config.getPaymentAgreementReferenceMaxLength());
        String paymentRef = ref.substring(config.getPaymentAgreementReferenceMaxLength());
        return FullPaymentReference.fromAgreementAndPaymentRef(agreementRef, paymentRef);
    }
}
