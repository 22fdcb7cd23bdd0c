/*
 * Serializable contract for password policies: validation against a caller-given minimum, a name,
 * random generation of a given length and a maximum length.
 */
package com.dorviren.clublead.server.person.password.policy;

import java.io.Serializable;

public interface PasswordPolicy extends Serializable {
    boolean isValid(String password, int minimumLength);

    String getName();

    String generateRandomPassword(int length);

    int getMaximumLength();
}
