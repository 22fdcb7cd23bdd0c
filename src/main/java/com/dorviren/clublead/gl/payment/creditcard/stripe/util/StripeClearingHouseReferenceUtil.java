package com.dorviren.clublead.gl.payment.creditcard.stripe.util;

import java.util.Objects;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;

/**
 * Offers methods for extracting customer id and payment id from the combined
 * claringhouse reference.
 */
public final class StripeClearingHouseReferenceUtil {
    /**
     * Both format and the two getters rely on this separator, so changing it changes the stored
     * reference format.
     */
    private static final String SEPARATOR = ";";

    private static final Predicate<String> hasExactlyTwoParts = reference -> {
        // A limit of -1 keeps trailing empty strings, so "cus;" splits into two parts and is then
        // rejected as empty. Example: "a;b" has 2 parts, "a;b;c" has 3 and is invalid.
        String[] parts = reference.split(SEPARATOR, -1);
        return parts.length == 2;
    };

    private static final Predicate<String> hasNoEmptyParts = reference -> {
        String[] parts = reference.split(SEPARATOR, -1);
        // Indexing parts[1] relies on hasExactlyTwoParts having passed first, which the && order
        // in isValidReference ensures.
        return !parts[0].isEmpty() && !parts[1].isEmpty();
    };

    private static final Predicate<String> isValidReference = reference -> {
        // The null check comes first because splitting null would throw.
        return reference != null && hasExactlyTwoParts.test(reference) && hasNoEmptyParts.test(reference);
    };

    private static final UnaryOperator<String> customerIdResolver = reference -> {
        if (!isValidReference.test(reference)) {
            throw new IllegalArgumentException("Invalid Stripe clearinghouse reference format: " + reference);
        }
        return reference.split(SEPARATOR, -1)[0];
    };

    private static final UnaryOperator<String> paymentMethodIdResolver = reference -> {
        if (!isValidReference.test(reference)) {
            throw new IllegalArgumentException("Invalid Stripe clearinghouse reference format: " + reference);
        }
        return reference.split(SEPARATOR, -1)[1];
    };

    /**
     * Example: "cus_1" and "pm_2" give "cus_1;pm_2". The getters read this back only when neither
     * id is empty or contains the separator.
     */
    public static String format(String customerId, String paymentMethodId) {
        Objects.requireNonNull(customerId);
        Objects.requireNonNull(paymentMethodId);
        return customerId + SEPARATOR + paymentMethodId;
    }

    /**
     * Extracts the customer id from a Stripe clearinghouse reference.
     * 
     * @param clearinghouseReference the reference in the format "customerId;paymentMethodId"
     * @return the customer id
     */
    public static String getCustomerId(String clearinghouseReference) {
        // A null reference throws NullPointerException here, while a malformed one throws
        // IllegalArgumentException.
        Objects.requireNonNull(clearinghouseReference);
        return customerIdResolver.apply(clearinghouseReference);
    }

    /**
     * Extracts the payment method id from a Stripe clearinghouse reference.
     * 
     * @param clearinghouseReference the reference in the format "customerId;paymentMethodId"
     * @return the payment method id
     */
    public static String getPaymentMethodId(String clearinghouseReference) {
        Objects.requireNonNull(clearinghouseReference);
        return paymentMethodIdResolver.apply(clearinghouseReference);
    }
}
