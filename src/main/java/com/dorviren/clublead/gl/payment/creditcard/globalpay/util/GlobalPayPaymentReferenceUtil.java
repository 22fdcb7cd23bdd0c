/*
 * Joins an original payment's orderId, pasRef and authCode into one semicolon-separated string,
 * and splits such a string back into a GlobalPayReferences. createReference rejects null or blank
 * parts before formatting. parseReference validates first and throws IllegalArgumentException for
 * anything that is not exactly three non-blank parts. GlobalPayReferences has a private
 * constructor, so it is built only through these two paths.
 */
package com.dorviren.clublead.gl.payment.creditcard.globalpay.util;

import java.util.Objects;

public final class GlobalPayPaymentReferenceUtil {

    public static final String SEPARATOR = ";";

    public static class GlobalPayReferences {
        private final String originalPaymentOrderId;

        private final String originalPaymentResponsePasRef;

        private final String originalPaymentResponseAuthCode;

        private GlobalPayReferences(
            String originalPaymentOrderId,
            String originalPaymentResponsePasRef,
            String originalPaymentResponseAuthCode
        ) {
            this.originalPaymentOrderId = originalPaymentOrderId;
            this.originalPaymentResponsePasRef = originalPaymentResponsePasRef;
            this.originalPaymentResponseAuthCode = originalPaymentResponseAuthCode;
        }

        public String getOriginalPaymentOrderId() {
            return originalPaymentOrderId;
        }

        public String getOriginalPaymentResponsePasRef() {
            return originalPaymentResponsePasRef;
        }

        public String getOriginalPaymentResponseAuthCode() {
            return originalPaymentResponseAuthCode;
        }

        /**
         * Example: "A1", "P2", "C3" give "A1;P2;C3". A part that itself contains ";" produces a
         * string that parseReference rejects, because splitting it yields more than three parts.
         */
        public String format() {
            return originalPaymentOrderId
                + SEPARATOR
                + originalPaymentResponsePasRef
                + SEPARATOR
                + originalPaymentResponseAuthCode;
        }
    }

    public static String createReference(
        String orderId,
        String pasRef,
        String authCode
    ) {
        checkNotEmpty(orderId, "orderId");
        checkNotEmpty(pasRef, "pasRef");
        checkNotEmpty(authCode, "authCode");

        return new GlobalPayReferences(orderId, pasRef, authCode).format();
    }

    private static void checkNotEmpty(String value, String paramName) {
        Objects.requireNonNull(value, paramName + " must not be null");
        if (value.trim().isEmpty()) {
            throw new IllegalArgumentException(paramName + " must not be empty");
        }
    }

    public static GlobalPayReferences parseReference(String reference) {
        if (!isValidReference(reference)) {
            throw new IllegalArgumentException("Invalid reference: " + reference);
        }

        // Splitting without a limit drops trailing empty parts, so "a;b;" would give two parts,
        // but isValidReference has already required exactly three non-blank parts, so indexes 0 to
        // 2 exist. Surrounding spaces in each part are kept.
        String[] parts = reference.split(SEPARATOR);
        return new GlobalPayReferences(parts[0], parts[1], parts[2]);
    }

    private static boolean isValidReference(String reference) {
        if (reference == null || reference.trim().isEmpty()) {
            return false;
        }

        // A string without ";" would split into one part and fail the length test anyway; this
        // check only returns early.
        if (!reference.contains(SEPARATOR)) {
            return false;
        }

        String[] parts = reference.split(SEPARATOR);

        return parts.length == 3
            && !parts[0].trim().isEmpty()
            && !parts[1].trim().isEmpty()
            && !parts[2].trim().isEmpty();
    }
}
