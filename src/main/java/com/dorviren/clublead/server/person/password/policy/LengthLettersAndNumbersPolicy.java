/*
 * Adds a check for at least one ASCII letter and one digit on top of the length rule of
 * PasswordLengthPolicy.
 */
package com.dorviren.clublead.server.person.password.policy;

/**
 * A password of the minimum length that holds at least one letter (ASCII a-z or A-Z) and at least
 * one digit.
 */
class LengthLettersAndNumbersPolicy extends PasswordLengthPolicy {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean isValid(String password, int minimumLength) {
        // The length checks run first, so a null password is rejected before matches() is called.
        if (!super.isValid(password, minimumLength)) {
            return false;
        }
        // matches must cover the whole string, hence the ".*" on both sides. "abc12345" passes,
        // "abcdefgh" fails because it has no digit, and letters such as "é" do not count.
        return password.matches(".*[a-zA-Z].*") && password.matches(".*[0-9].*");
    }

    @Override
    public String getName() {
        return "LengthLettersAndNumbersPolicy";
    }
}
