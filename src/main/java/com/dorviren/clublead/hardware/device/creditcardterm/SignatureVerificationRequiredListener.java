package com.dorviren.clublead.hardware.device.creditcardterm;

import com.google.common.base.Optional;

import dk.talnotia.eclub.cards.creditcard.CreditCardSignatureData;

/**
 * Uses Guava Optional. Missing signature data arrives as absent.
 */
public interface SignatureVerificationRequiredListener {

    /**
     * If a purchase requires a receipt signature, this method will be invoked.
     *
     * @param signatureData The signature data, or {@link Optional#absent()} if
     * no signature data is available.
     */
    public void signatureVerificationRequired(Optional<CreditCardSignatureData> signatureData);

}
