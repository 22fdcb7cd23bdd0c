/*
 * Splits the debit reference of an incoming SCB detail row into the agreement part and the payment
 * part of a full payment reference.
 */
package com.dorviren.clublead.gl.payment.eft.th.scb.incoming;

import com.dorviren.clublead.gl.payment.eft.th.scb.SCBConfiguration;

import dk.talnotia.eclub.gl.FullPaymentReference;

public class SCBPaymentReferenceResolver {
    private final SCBConfiguration config;

    public SCBPaymentReferenceResolver() {
        this.config = new SCBConfiguration();
    }

    FullPaymentReference getReference(SCBIncomingFileDetailRow detailRow) {
        // The trimmed reference must be exactly both configured maximum lengths added together;
        // with limits of 8 and 9 it must be 17 characters, the first 8 being the agreement part
        // and the last 9 the payment part.
        final int refLength = config.getPaymentAgreementReferenceMaxLength() + config.getFullPaymentRequestReferenceMaxLength();

        String reference = detailRow.getDebitReferenceId();

        if (reference != null)
            reference = reference.trim();

        if (reference != null && reference.length() == refLength) {
            String agreementRef = reference.substring(0, config.getPaymentAgreementReferenceMaxLength());
            String paymentRef = reference.substring(config.getPaymentAgreementReferenceMaxLength());

            return FullPaymentReference.fromAgreementAndPaymentRef(agreementRef, paymentRef);
        } else {
            throw new IllegalArgumentException("Reference length is not " + refLength + ": " + reference);
        }
    }

}
