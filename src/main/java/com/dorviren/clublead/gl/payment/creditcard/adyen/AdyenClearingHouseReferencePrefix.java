/*
 * Lists the accepted clearing-house reference prefixes and checks whether a string is one of them.
 */
package com.dorviren.clublead.gl.payment.creditcard.adyen;

import java.util.Arrays;

public enum AdyenClearingHouseReferencePrefix {
    EFT,
    PC,
    EFTR,
    PCR,
    COF,
    COFR,
    SEPA;

    public static final String SEPARATOR = ";";

    /**
     * Matching is exact and case-sensitive against constant names, so a null or lowercase prefix
     * returns false.
     */
    public static boolean isValidPrefix(final String prefix) {
        return Arrays.stream(AdyenClearingHouseReferencePrefix.values())
            .anyMatch(v -> v.toString().equals(prefix));
    }
}
