/*
 * Splits a clearing-house identifier of the form "payerRef;paymentMethod" into its two parts in
 * the constructor, so an instance exists only when both parts are non-blank. For example,
 * "P1;card" gives payerRef "P1" and paymentMethod "card"; a null identifier throws
 * NullPointerException and a malformed one throws IllegalArgumentException.
 */
package com.dorviren.clublead.gl.payment.creditcard.globalpay.util;

import java.util.Objects;

public final class GlobalPayClearingHouseReferenceUtil {

    private static final String SEPARATOR = ";";

    private final String payerRef;

    private final String paymentMethod;

    public GlobalPayClearingHouseReferenceUtil(String clearingHouseIdentifier) {
        Objects.requireNonNull(clearingHouseIdentifier, "clearingHouseIdentifier must not be null");

        String[] identifierParts = parseIdentifier(clearingHouseIdentifier);
        this.payerRef = identifierParts[0];
        this.paymentMethod = identifierParts[1];
    }

    public String getPayerRef() {
        return payerRef;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    private static String[] parseIdentifier(String clearingHouseIdentifier) {
        // The -1 limit keeps trailing empty parts, so "abc;" gives two parts and fails the blank
        // check, while "a;b;c" fails on length. Parts are not trimmed, so " a;b" stores " a".
        String[] identifierParts = clearingHouseIdentifier.split(SEPARATOR, -1);

        if (identifierParts.length != 2
            || isBlank(identifierParts[0])
            || isBlank(identifierParts[1])) {
            throw new IllegalArgumentException(
                "Invalid clearing house identifier: " + clearingHouseIdentifier
            );
        }

        return identifierParts;
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }
}
