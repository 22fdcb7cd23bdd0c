/*
 * Holds the shared field helpers of the KBank row classes, used while building each row's text.
 */
package com.dorviren.clublead.gl.payment.eft.th.kbank.outgoing;

import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.time.format.DateTimeFormatter;
import java.util.Objects;

abstract class KbankOutgoingFileRow {

    protected String formatDate(SimpleDate date) {
        // The pattern yyMMdd gives six digits: a two-digit year, then month, then day.
        return date.getLocalDate().format(DateTimeFormatter.ofPattern("yyMMdd"));
    }

    /**
     * Shifts the decimal point two places and drops any further fraction, so 150.50 becomes 15050
     * and 1.239 becomes 123. A null amount throws NullPointerException.
     */
    protected long bahtToSatang(BigDecimal amountInBaht) {
        return Objects.requireNonNull(amountInBaht).movePointRight(2).longValue();
    }

    /**
     * Returns the text unchanged when it fits. Longer text throws IllegalArgumentException, and
     * null throws NullPointerException.
     */
    protected String maxLength(String s, int max) {
        if (Objects.requireNonNull(s).length() > max) {
            throw new IllegalArgumentException(s + " is longer than " + max + " chars");
        }

        return s;
    }

    /**
     * Checks the length of the number's decimal text, so a minus sign counts as one character: -5
     * uses two of the allowed characters.
     */
    protected long maxLength(long n, int max) {
        maxLength(String.valueOf(n), max);
        return n;
    }

}
