/*
 * Tightens the inherited letters-and-numbers check by also requiring at least one ASCII lowercase
 * and one ASCII uppercase letter; the parent check runs first, and a failure there returns false
 * at once.
 */
package com.dorviren.clublead.server.person.password.policy;

class LengthLettersNumbersAndCasesPolicy extends LengthLettersAndNumbersPolicy {
    private static final long serialVersionUID = -7634187136544197910L;

    @Override
    public boolean isValid(String password, int minimumLength) {
        if (!super.isValid(password, minimumLength)) {
            return false;
        }

        // String.matches must cover the whole string, hence the .* wrappers; since . skips line
        // terminators, a password containing a newline fails here.
        boolean hasLowercaseLetters = password.matches(".*[a-z].*");
        boolean hasUppercaseLetters = password.matches(".*[A-Z].*");

        return hasLowercaseLetters && hasUppercaseLetters;
    }

    @Override
    public String getName() {
        return "LengthLettersNumbersAndCasesPolicy";
    }
}
