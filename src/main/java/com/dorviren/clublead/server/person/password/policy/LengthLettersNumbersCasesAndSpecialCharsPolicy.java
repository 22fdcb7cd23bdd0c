/*
 * Adds a demand for at least one character outside ASCII letters and digits, and generates random
 * passwords from a pool that includes punctuation.
 */
package com.dorviren.clublead.server.person.password.policy;

import java.util.regex.Pattern;

public class LengthLettersNumbersCasesAndSpecialCharsPolicy extends LengthLettersNumbersAndCasesPolicy {

    private static final long serialVersionUID = 639605360588576372L;

    private static final Pattern SPECIAL_CHARS_PATTERN = Pattern.compile("[^a-zA-Z0-9]");

    private static char[] CHAR_POOL = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ!@#$%^&*()_-=+{}[];:'\"\\|`~,./<>?".toCharArray();

    @Override
    public boolean isValid(String password, int minimumLength) {
        if (!super.isValid(password, minimumLength)) {
            return false;
        }
        // find succeeds on any single such character, so a space or an accented letter counts as
        // special too.
        return SPECIAL_CHARS_PATTERN.matcher(password).find();
    }

    @Override
    public String generateRandomPassword(int length) {
        // Retries because a random draw may miss a required character class, using length as the
        // minimum; a length below 3 cannot hold lowercase, uppercase and special together, so it
        // always ends in the exception.
        for (int i = 0; i < 1000; i++) {
            String password = passwordGenerator.generate(length, CHAR_POOL);
            if (isValid(password, length)) {
                return password;
            }
        }
        throw new RuntimeException("Could not generate a valid password");
    }

    @Override
    public String getName() {
        return "LengthLettersNumbersCasesAndSpecialCharsPolicy";
    }
}
