/*
 * Shared helpers for the fixed-width row classes: they format dates, convert amounts to satang and
 * check field lengths, throwing on null or oversize values instead of truncating.
 */
package com.dorviren.clublead.gl.payment.eft.th.ktb.outgoing;

import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.time.format.DateTimeFormatter;
import java.util.Objects;

abstract class KtbOutgoingFileRow {

    protected String formatDate(SimpleDate date) {
        return Objects.requireNonNull(date, "Date must not be null").getLocalDate().format(DateTimeFormatter.ofPattern("ddMMyy"));
    }

    /**
     * Shifts the decimal point two places and drops any further fraction, e.g. 12.345 becomes 1234
     * and 100 becomes 10000.
     */
    protected long bahtToSatang(BigDecimal amountInBaht) {
        return Objects.requireNonNull(amountInBaht, "Amount must not be null").movePointRight(2).longValue();
    }

    protected String maxLength(String field, String str, int maxLength) {
        Objects.requireNonNull(str, field + " must not be null");
        if (str.length() > maxLength) {
            throw new IllegalArgumentException(str + " is longer than " + maxLength + " chars");
        }

        return str;
    }

    /**
     * Counts the decimal characters, minus sign included: with a limit of 6, 999999 passes and
     * 1000000 throws.
     */
    protected long maxLength(String field, long n, int maxLength) {
        maxLength(field, String.valueOf(n), maxLength);
        return n;
    }

    /**
     * No padding is done, so the value must already have exactly this length.
     */
    protected String exactLength(String field, String str, int length) {
        Objects.requireNonNull(str, field + " must not be null");
        if (str.length() != length) {
            throw new IllegalArgumentException(str + " is not " + length + " chars long");
        }

        return str;
    }
}
