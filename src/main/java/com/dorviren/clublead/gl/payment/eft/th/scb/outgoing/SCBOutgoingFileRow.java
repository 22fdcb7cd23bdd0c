/*
 * Shared helpers for fixed-width SCB rows: ddMMyy dates, baht to satang, and length checks that
 * throw IllegalArgumentException rather than truncate.
 */
package com.dorviren.clublead.gl.payment.eft.th.scb.outgoing;

import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.time.format.DateTimeFormatter;
import java.util.Objects;

public abstract class SCBOutgoingFileRow {

    String formatDate(SimpleDate date) {
        return date.getLocalDate().format(DateTimeFormatter.ofPattern("ddMMyy"));
    }

    long bahtToSatang(BigDecimal amountInBaht) {
        // Moves the point two places and drops any remaining fraction, so 12.345 baht becomes 1234
        // satang.
        return Objects.requireNonNull(amountInBaht).movePointRight(2).longValue();
    }

    String maxLength(String s, int max) {
        if (Objects.requireNonNull(s).length() > max)
            throw new IllegalArgumentException(s + " is longer than " + max + " chars");

        return s;
    }

    long maxLength(long n, int max) {
        // Checks the decimal length, minus sign included; 1234567 against a maximum of 6 fails.
        String s = String.valueOf(n);
        maxLength(s, max);
        return n;
    }
}
