/*
 * Derives the agreement and payment references from the remarks column, which must hold an
 * external id and a reference separated by whitespace.
 */
package com.dorviren.clublead.gl.payment.eft.id.bcadd.incoming;

import com.dorviren.clublead.gl.payment.eft.id.bcadd.BcaDdConfiguration;

import dk.talnotia.eclub.gl.FullPaymentReference;

import org.apache.commons.lang.StringUtils;

/**
 * Builds payment reference for BCA Debit Directe.<br>
 *
 */
class BcaDdPaymentReferenceBuilder
{
    private final BcaDdConfiguration config = new BcaDdConfiguration();
    
    FullPaymentReference getReference(final BcaDdIncomingFileRow row)
    {
        // If the configured maxima were 8 and 10, refLength is 18, and remarks "EXT1
        // ABCDEFGH0123456789" pass the length check. The second token then splits into agreement
        // ref "ABCDEFGH" and payment ref "0123456789".
        final int refLength = config.getPaymentAgreementReferenceMaxLength()
                + config.getFullPaymentRequestReferenceMaxLength();
        final String ref = extractPaymentReference(row, refLength);
        final String agreementRef = ref.substring(0, config.getPaymentAgreementReferenceMaxLength());
        final String paymentRef = ref.substring(config.getPaymentAgreementReferenceMaxLength());
        return FullPaymentReference.fromAgreementAndPaymentRef(agreementRef, paymentRef);
    }
    
    private static String extractPaymentReference(final BcaDdIncomingFileRow row, final int refLength)
    {
        final String remarks = row.getRemarks();
        // The length check applies to the whole remarks text, external id and space included.
        if (remarks != null && remarks.length() >= refLength)
        {
            // Splits on runs of whitespace, so extra spaces between the parts still give two
            // tokens.
            final String[] remarksParts = StringUtils.split(remarks);
            if (remarksParts.length != 2)
            {
                throw new IllegalArgumentException("Invalid remarks format: " + remarks
                        + ". Expected format is: externalId + ' ' + paymentRef");
            }
            return remarksParts[1];
        }
        throw new IllegalArgumentException("Reference length must be at least " + refLength + ": " + remarks);
    }
}
