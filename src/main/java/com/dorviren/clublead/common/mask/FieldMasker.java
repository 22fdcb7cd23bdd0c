/*
 * Builds masked copies of strings character by character. maskAll replaces everything except white
 * space, and the other methods choose which characters stay in clear and then mask the rest
 * through maskAll or in place. maskPersonFullName and maskAddress share maskWords, and maskEmail
 * applies maskShowFirstLetter to the local part and to the domain name. The output always has the
 * input's length, because every char maps to exactly one char.
 */
package com.dorviren.clublead.common.mask;

/**
 * Masks personal data for display to users who may not see it in clear, by replacing characters
 * with '*'. The masked text keeps the length and the spaces, so its shape stays recognisable. Every
 * method gives null for null.
 */
public final class FieldMasker {

    private static final char MASK = '*';

    private FieldMasker() {
    }

    /**
     * @return every character but white space masked, e.g. "Main 1" gives "**** *"
     */
    public static String maskAll(final String text) {
        if (text == null) {
            return null;
        }
        final StringBuilder result = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            final char c = text.charAt(i);
            // This works on UTF-16 chars, so a character outside the Basic Multilingual Plane
            // becomes two '*'.
            result.append(Character.isWhitespace(c) ? c : MASK);
        }
        return result.toString();
    }

    /**
     * @return only the first character shown, e.g. "Copenhagen" gives "C*********"
     */
    public static String maskShowFirstLetter(final String text) {
        // Empty text is returned unchanged, because charAt(0) would throw on it.
        if (text == null || text.isEmpty()) {
            return text;
        }
        return text.charAt(0) + maskAll(text.substring(1));
    }

    /**
     * @return only the last character shown, e.g. "2100" gives "***0"
     */
    public static String maskShowLastLetter(final String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        return maskAll(text.substring(0, text.length() - 1)) + text.charAt(text.length() - 1);
    }

    /**
     * @return only the first and the last character shown, e.g. "Denmark" gives "D*****k"; a text
     *         of one or two characters is shown as it is
     */
    public static String maskShowFirstLastLetter(final String text) {
        // The length test also returns the empty string unchanged and keeps charAt(0) from running
        // on it.
        if (text == null || text.length() <= 2) {
            return text;
        }
        return text.charAt(0) + maskAll(text.substring(1, text.length() - 1)) + text.charAt(text.length() - 1);
    }

    /**
     * @return the first letter of each word shown, e.g. "Anna Marie Jensen" gives "A*** M**** J*****"
     */
    public static String maskPersonFullName(final String name) {
        return maskWords(name);
    }

    /**
     * @return the first character of each word shown, e.g. "Main Street 12" gives "M*** S***** 1*"
     */
    public static String maskAddress(final String address) {
        return maskWords(address);
    }

    /**
     * @return the first character of the local part and of the domain shown, and the top level
     *         domain, e.g. "anna@example.com" gives "a***@e******.com"; a text without '@' is
     *         masked as a whole but its first character
     */
    public static String maskEmail(final String email) {
        if (email == null) {
            return null;
        }
        final int at = email.lastIndexOf('@');
        if (at < 0) {
            return maskShowFirstLetter(email);
        }
        final String local = email.substring(0, at);
        final String domain = email.substring(at + 1);
        // Only the part before the last dot is masked, dots included; for example,
        // "mail.example.co.uk" gives "m" followed by fourteen '*' and then ".uk".
        final int dot = domain.lastIndexOf('.');
        final String maskedDomain = dot < 0 ? maskShowFirstLetter(domain)
                : maskShowFirstLetter(domain.substring(0, dot)) + domain.substring(dot);
        return maskShowFirstLetter(local) + '@' + maskedDomain;
    }

    /**
     * @return every digit but the last two masked, other characters kept, e.g. "+45 12 34 56 78"
     *         gives "+** ** ** ** 78"
     */
    public static String maskPhoneNumber(final String phoneNumber) {
        if (phoneNumber == null) {
            return null;
        }
        // Scanning from the end makes the kept digits the last two, whatever separators follow
        // them; text with two digits or fewer stays unchanged, so "12" stays "12".
        int digitsToKeep = 2;
        final char[] chars = phoneNumber.toCharArray();
        for (int i = chars.length - 1; i >= 0; i--) {
            if (Character.isDigit(chars[i])) {
                if (digitsToKeep > 0) {
                    digitsToKeep--;
                } else {
                    chars[i] = MASK;
                }
            }
        }
        return new String(chars);
    }

    /**
     * @return every digit masked, separators kept, e.g. "24.12.1980" gives "**.**.****"
     */
    public static String maskDate(final String date) {
        if (date == null) {
            return null;
        }
        final StringBuilder result = new StringBuilder(date.length());
        for (int i = 0; i < date.length(); i++) {
            final char c = date.charAt(i);
            // isLetterOrDigit masks letters as well, so a month name is hidden too, while white
            // space is kept; for example, "24 Dec 1980" gives "** *** ****".
            result.append(Character.isLetterOrDigit(c) ? MASK : c);
        }
        return result.toString();
    }

    private static String maskWords(final String text) {
        if (text == null) {
            return null;
        }
        final StringBuilder result = new StringBuilder(text.length());
        // wordStart starts as true, so the first non-space character is shown, and any white space
        // starts a new word; a hyphen does not, so "Anne-Marie" is one word and gives
        // "A*********".
        boolean wordStart = true;
        for (int i = 0; i < text.length(); i++) {
            final char c = text.charAt(i);
            if (Character.isWhitespace(c)) {
                result.append(c);
                wordStart = true;
            } else {
                result.append(wordStart ? c : MASK);
                wordStart = false;
            }
        }
        return result.toString();
    }
}
