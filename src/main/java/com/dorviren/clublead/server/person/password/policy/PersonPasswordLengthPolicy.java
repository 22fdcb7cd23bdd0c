/*
 * Fixes the minimum at 6 for the one-argument check, so "abc12" fails and "abc123" passes, with
 * the inherited 256 maximum still applying.
 */
package com.dorviren.clublead.server.person.password.policy;

public class PersonPasswordLengthPolicy extends PasswordLengthPolicy {
    private static final long serialVersionUID = 4244376205969826141L;

    public boolean isValid(String password) {
        return super.isValid(password, getMinimumLength());
    }

    public int getMinimumLength() {
        return 6;
    }
}
