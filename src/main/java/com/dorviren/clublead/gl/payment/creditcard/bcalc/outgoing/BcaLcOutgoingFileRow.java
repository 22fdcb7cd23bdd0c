package com.dorviren.clublead.gl.payment.creditcard.bcalc.outgoing;

import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.Objects;

/**
 * Outgoing file row representation.
 * A file row contains one payment request.
 * A row is parsed from values of payment request and agreement.
 */
class BcaLcOutgoingFileRow {
    /**
     * Built once in the constructor, and an invalid value throws there. When every field fits, the
     * row is 164 characters: the empty strings fill blank columns 117-121 and 152-158, and a
     * literal "0" closes the row at 164.
     */
    private final String row;

    /**
     * Creates an outgoing file row object.
     * Validates and formats values from payment request and agreement.
     *
     * @param merchantId merchant ID, at most 9 digits, zero-padded
     * @param personExternalId buyer's external ID, at most 25 characters
     * @param cardNumber 16 digits
     * @param cardExpirationDate As MMyy
     * @param requestedAmountInRupiah 2 decimal places
     * @param cardHolderName truncated to 26 characters
     * @param creditorLegalName at most 25 characters
     * @param paymentRequestFullReference at most 30 characters
     * @param debitAvailableDate As MMMyy
     */
    BcaLcOutgoingFileRow(long merchantId,
                         String personExternalId,
                         String cardNumber,
                         SimpleDate cardExpirationDate,
                         BigDecimal requestedAmountInRupiah,
                         String cardHolderName,
                         String creditorLegalName,
                         String paymentRequestFullReference,
                         SimpleDate debitAvailableDate) {

        // positions below are 1-based character positions in the row
        row = String.format("%09d%-25s%16s%4s%011d%-26s%-25s%5s%-30s%7s%5s0",
                            maxLength("Merchant ID", merchantId, 9), // 1-9
                            maxLength("Person External ID", personExternalId, 25, false), // 10-34
                            exactLength("Card number", cardNumber, 16), // 35-50
                            formatExpirationDate(cardExpirationDate), // 51-54
                            maxLength("Amount", rupiahToSen(requestedAmountInRupiah), 11), // 55-65, 0-padded
                            maxLength("Cardholder name", cardHolderName, 26, true), // 66-91
                            maxLength("Creditor name", creditorLegalName, 25, false), // 92-116
                            "", // 117-121
                            maxLength("Full payment reference", paymentRequestFullReference, 30, false), // 122-151
                            "", // 152-158
                            formatDebitDate(debitAvailableDate)); // 159-163
    }

    private long rupiahToSen(BigDecimal amountInRupiah) {
        // Digits past the second decimal are dropped by longValue(), e.g. 1234.567 rupiah gives
        // 123456 sen.
        return Objects.requireNonNull(amountInRupiah, "Amount must not be null").movePointRight(2).longValue();
    }

    private String maxLength(String field, String value, int maxLength, boolean allowTrimming) {
        Objects.requireNonNull(value, field + " must not be null");
        if (value.length() > maxLength) {
            if (allowTrimming) {
                // Only fields flagged allowTrimming are cut to length; the others throw.
                return value.substring(0, maxLength);
            }
            throw new IllegalArgumentException(value + " is longer than " + maxLength + " chars");
        }
        return value;
    }

    private long maxLength(String field, long value, int maxLength) {
        // Length is counted on the decimal string, so 11 digits is the most the amount column
        // takes. %011d then zero-pads shorter values.
        maxLength(field, String.valueOf(value), maxLength, false);
        return value;
    }

    private String exactLength(String field, String value, int exactLength) {
        // Unlike maxLength, shorter values are rejected too.
        if (Objects.requireNonNull(value, field + " must not be null").length() != exactLength) {
            throw new IllegalArgumentException(value + " is not " + exactLength + " chars long");
        }
        return value;
    }

    private String formatExpirationDate(SimpleDate date) {
        return Objects.requireNonNull(date, "Expiration date must not be null").
                getLocalDate().format(DateTimeFormatter.ofPattern("MMyy"));
    }

    private String formatDebitDate(SimpleDate date) {
        // Month abbreviation in Indonesian, uppercased, followed by a two-digit year.
        return Objects.requireNonNull(date, "Debit date must not be null").
                getLocalDate().format(DateTimeFormatter.ofPattern("MMMyy", Locale.forLanguageTag("ID"))).toUpperCase();
    }

    @Override
    public String toString() {
        return row;
    }
}
