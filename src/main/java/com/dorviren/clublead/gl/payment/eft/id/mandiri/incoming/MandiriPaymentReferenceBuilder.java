/*
 * Splits a detail row's fixed-length reference into its agreement part and its payment part, using
 * lengths from MandiriConfiguration.
 */
package com.dorviren.clublead.gl.payment.eft.id.mandiri.incoming;

import com.dorviren.clublead.gl.payment.eft.id.mandiri.MandiriConfiguration;

import dk.talnotia.eclub.gl.FullPaymentReference;

public class MandiriPaymentReferenceBuilder {
    private final MandiriConfiguration config;

    MandiriPaymentReferenceBuilder(MandiriConfiguration config) {
        this.config = config;
    }

    FullPaymentReference getReference(MandiriInCSVRow row) {
        // The reference must be exactly the sum of both configured maximum lengths. With 10 and 8,
        // for example, it needs 18 characters: characters 0-9 form the agreement reference and
        // 10-17 the payment reference. A null reference, or one of any other length, throws
        // IllegalArgumentException.
        int refLength = config.getPaymentAgreementReferenceMaxLength() + config.getFullPaymentRequestReferenceMaxLength();
        String ref = row.getReference();
        if (ref == null || ref.length() != refLength) {
            throw new IllegalArgumentException("Invalid reference length! Expected length = " + refLength + ". Reference = " + ref);
        }

        String agreementRef = ref.substring(0, config.getPaymentAgreementReferenceMaxLength());
        String paymentRef = ref.substring(config.getPaymentAgreementReferenceMaxLength());

        return FullPaymentReference.fromAgreementAndPaymentRef(agreementRef, paymentRef);
    }
}
