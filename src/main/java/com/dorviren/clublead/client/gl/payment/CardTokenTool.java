/*
 * Validates, normalizes and masks payment card token values and their expiry dates. Expiry input
 * in MMyy or MM/yy form is normalized to MM/yy, parsed strictly with the shared MM/yy pattern, and
 * compared against the current month of the center returned by DataCache. format turns a
 * SimpleDate back into that same pattern. toDate and getFormattedExpiryIfValid both call
 * isExpiryValid first, so they only parse or rewrite input that has already passed validation.
 */
package com.dorviren.clublead.client.gl.payment;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Helper class for validation, preprocessing and formatting of card token fields.
 */
public final class CardTokenTool {
    private static final Logger LOG = LoggerFactory.getLogger(CardTokenTool.class);
    private static final String DATE_DELIMITER = "/";
    private static final String CARD_DATE_PATTERN = String.format("MM%syy", DATE_DELIMITER);

    /**
     * A token is accepted when it is non-null and has 1 to 1024 characters; its content is not
     * inspected.
     */
    public static boolean isTokenValid(final String value) {
        if (Strings.isNullOrEmpty(value)) {
            return false;
        }

        // Check for max length.
        if (value.length() > 1024) {
            return false;
        }

        return true;
    }

    /**
     * Accepts "MMyy" or "MM/yy". The value must parse strictly and must not be before the current
     * month for the current center.
     */
    public static boolean isExpiryValid(String input) {
        if (Strings.isNullOrEmpty(input)) {
            return false;
        }

        // A four-character value is treated as MMyy, so 0125 becomes 01/25 before the length and
        // parse checks.
        if (input.length() == 4) {
            input = insertDelimiter(input);
        }

        // Any other value that is not exactly five characters, such as 1/25 or 01/2025, is
        // rejected here.
        if (input.length() != 5) {
            return false;
        }

        SimpleDate date = null;
        try {
            // Non-lenient parsing rejects out-of-range months such as 00 or 13, and any delimiter
            // other than a slash.
            date = parseDate(input);
        } catch (final ParseException e) {
            return false;
        }

        // Date cannot be before the current month.
        final SimpleDate currentMonth;
        try {
            // Formatting today as MM/yy and parsing it back drops the day, which gives the first
            // of the current month, so an expiry in the current month still passes.
            currentMonth = parseDate(format(SimpleDate.getToday(DataCache.getCenter())));
        } catch (final ParseException e) {
            throw new RuntimeException("Current month cannot be parsed", e);
        }
        if (date.before(currentMonth)) {
            LOG.debug("Date in the past: {}", date);
            return false;
        }

        return true;
    }

    private static SimpleDate parseDate(String input) throws ParseException {
        // A new SimpleDateFormat is built on each call because that class is not thread-safe; the
        // parsed date falls on the first day of the month.
        final SimpleDateFormat sdf = new SimpleDateFormat(CARD_DATE_PATTERN);
        sdf.setLenient(false);
        return new SimpleDate(sdf.parse(input));
    }

    public static String getFormattedExpiryIfValid(String input) {
        // isExpiryValid runs first, so a null input returns before length() is called; valid
        // five-character input comes back unchanged.
        if (isExpiryValid(input) && input.length() == 4) {
            // Insert delimiter into the valid value.
            return insertDelimiter(input);
        } else {
            return input;
        }
    }

    private static String insertDelimiter(String input) {
        return input.substring(0, 2) + DATE_DELIMITER + input.substring(2);
    }

    public static SimpleDate toDate(String input) {
        // Throws IllegalArgumentException for invalid input, so a parse failure below can only be
        // unexpected.
        Preconditions.checkArgument(isExpiryValid(input));

        // Insert delimiter if missing.
        input = getFormattedExpiryIfValid(input);

        SimpleDate date;
        try {
            date = parseDate(input);
        } catch (final ParseException e) {
            throw new RuntimeException(String.format("Validated expiry date cannot be parsed: %s", input), e);
        }

        return date;
    }

    public static String format(SimpleDate date) {
        Preconditions.checkNotNull(date);

        final SimpleDateFormat sdf = new SimpleDateFormat(CARD_DATE_PATTERN);
        return sdf.format(date.getDateForDisplay());
    }

    /**
     * Returns eight characters with only the last four visible: 1234567890 keeps 34567890 and
     * becomes ****7890, while 12 is padded to ******12.
     */
    public static String mask(final String cardToken) {
        Preconditions.checkNotNull(cardToken);

        final char FILL_CHAR = '*';
        final int LENGTH = 8;

        String token = cardToken;

        // Truncate if longer than length we want to return.
        if (token.length() > LENGTH) {
            token = token.substring(token.length() - LENGTH);
        }

        // Ensure enough characters are returned.
        token = Strings.padStart(token, LENGTH, FILL_CHAR);

        // Obfuscate all except last 4 characters.
        final StringBuilder sb = new StringBuilder(token);
        for (int i = 0; i < token.length() - 4; i++) {
            sb.setCharAt(i, FILL_CHAR);
        }

        return sb.toString();
    }
}
