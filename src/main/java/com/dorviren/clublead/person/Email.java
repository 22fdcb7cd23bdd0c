/*
 * Holds an e-mail address that is checked against a lower-case pattern after trimming and
 * lower-casing, and then stored in that normalized form. equals, hashCode and toString all use the
 * stored form, so differently cased or padded texts of one address are equal. The static helpers
 * also work without building an instance.
 */
package com.dorviren.clublead.person;

import java.io.Serializable;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * A valid e-mail address, kept in normal form (trimmed, lower case).
 */
public final class Email implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * A local part of the usual characters, '@', and a domain of at least two labels.
     */
    private static final Pattern FORMAT = Pattern.compile(
            "[a-z0-9!#$%&'*+/=?^_`{|}~-]+(\\.[a-z0-9!#$%&'*+/=?^_`{|}~-]+)*@([a-z0-9]([a-z0-9-]*[a-z0-9])?\\.)+[a-z0-9]([a-z0-9-]*[a-z0-9])?");

    private final String address;

    /**
     * @throws IllegalEmailFormatException if the text is no e-mail address
     */
    public Email(final String address) throws IllegalEmailFormatException {
        validate(address);
        this.address = normalizeNullable(address);
    }

    /**
     * @return the text trimmed and in lower case; null for null
     */
    public static String normalizeNullable(final String text) {
        return text == null ? null : text.trim().toLowerCase(Locale.ROOT);
    }

    /**
     * @return true if the text, once normalized, is an e-mail address
     */
    public static boolean isValid(final String text) {
        // Null is rejected before normalization is attempted. matches() needs the whole text to
        // fit, so "a@b", with a one-label domain, fails.
        return text != null && FORMAT.matcher(normalizeNullable(text)).matches();
    }

    /**
     * @throws IllegalEmailFormatException if the text is no e-mail address
     */
    public static void validate(final String text) throws IllegalEmailFormatException {
        if (!isValid(text)) {
            throw new IllegalEmailFormatException(text);
        }
    }

    @Override
    public boolean equals(final Object obj) {
        // instanceof is false for null, so equals(null) returns false without a separate check.
        return obj instanceof Email && address.equals(((Email) obj).address);
    }

    @Override
    public int hashCode() {
        return address.hashCode();
    }

    /**
     * @return the address
     */
    @Override
    public String toString() {
        return address;
    }
}
