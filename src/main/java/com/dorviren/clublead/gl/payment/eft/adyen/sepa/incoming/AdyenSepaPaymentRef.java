/*
 * Parses and checks the merchant reference of an Adyen SEPA notification and splits it into an
 * agreement reference, a payment reference and a center number. The reference must be the SEPA
 * prefix, a semicolon, then exactly 19 digits; any other shape throws IllegalArgumentException
 * from the constructor.
 */
package com.dorviren.clublead.gl.payment.eft.adyen.sepa.incoming;

import com.dorviren.clublead.gl.payment.creditcard.adyen.AdyenClearingHouseReferencePrefix;

class AdyenSepaPaymentRef {
    private final String agreementRef;
    private final String paymentRef;
    private final int center;

    static AdyenSepaPaymentRef fromFullPaymentRef(String fullPaymentRef) {
        return new AdyenSepaPaymentRef(fullPaymentRef);
    }

    private AdyenSepaPaymentRef(String ref) {
        if (!ref.startsWith(AdyenClearingHouseReferencePrefix.SEPA + ";")) {
            throw new IllegalArgumentException("Adyen SEPA payment ref '" + ref + "' didn't start with " + AdyenClearingHouseReferencePrefix.SEPA + ";");
        }

        // Only the part after the first semicolon is kept, and anything after a second semicolon
        // is dropped. If nothing follows the semicolon, split returns a single element and this
        // indexing throws ArrayIndexOutOfBoundsException.
        ref = ref.split(";")[1];

        if (ref.length() != 19 || !ref.chars().allMatch(Character::isDigit)) {
            throw new IllegalArgumentException("Expected Adyen SEPA payment ref of 19 digits but got: " + ref);
        }

        // Example: 0123456789012345678 gives agreementRef 012345678901234, paymentRef 5678 and
        // center 123, because parseInt drops the leading zero of the first four digits.
        agreementRef = ref.substring(0, 15);
        paymentRef = ref.substring(15);
        center = Integer.parseInt(ref.substring(0, 4));
    }

    public AdyenClearingHouseReferencePrefix getPrefix() {
        return AdyenClearingHouseReferencePrefix.SEPA;
    }

    public String getAgreementRef() {
        return agreementRef;
    }

    public String getPaymentRef() {
        return paymentRef;
    }

    public int getCenter() {
        return center;
    }
}
