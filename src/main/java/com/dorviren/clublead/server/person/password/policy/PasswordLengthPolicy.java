/*
 * Base policy: a password is valid when non-null, at least the given minimum long and at most 256
 * characters after trimming; random passwords are drawn from ASCII letters and digits.
 */
package com.dorviren.clublead.server.person.password.policy;

public class PasswordLengthPolicy implements PasswordPolicy {

    private static final long serialVersionUID = -7211858280588832306L;

    public static final int MAXIMUM_LENGTH = 256;
    private static final int RANDOM_PASSWORD_MAX_ITERATIONS = 1000;
    private static final char[] CHAR_POOL = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    /**
     * Protected so subclasses generate with it too; transient keeps it out of the serialized form.
     */
    protected final transient RandomPasswordGenerator passwordGenerator = new RandomPasswordGenerator();

    @Override
    public boolean isValid(String password, int minimumLength) {
        // The minimum counts the raw length but the maximum the trimmed one, so "  ab  " has
        // length 6 for the minimum and 2 for the maximum.
        return password != null &&
                password.length() >= minimumLength &&
                password.trim().length() <= MAXIMUM_LENGTH;
    }

    @Override
    public String getName() {
        return "PasswordLengthPolicy";
    }

    @Override
    public String generateRandomPassword(int length) {
        // The pool has no whitespace, so each draw has exactly length characters: the first try
        // passes when length is at most 256, and above that every try fails and the exception
        // follows.
        for (int i = 0; i < RANDOM_PASSWORD_MAX_ITERATIONS; i++) {
            String password = passwordGenerator.generate(length, CHAR_POOL);
            if (isValid(password, length)) {
                return password;
            }
        }
        throw new RuntimeException("Could not generate a valid password");
    }

    @Override
    public int getMaximumLength() {
        return MAXIMUM_LENGTH;
    }
}
