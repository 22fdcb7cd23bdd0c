package com.dorviren.clublead.server.person.password.policy;

import dk.talnotia.eclub.base.NamedType;

import java.util.List;

/**
 * Instances are only the constants declared below, because the constructor is private.
 */
public final class EmployeePasswordPolicyType extends NamedType<EmployeePasswordPolicyType> {

    /**
     * Changing this breaks deserialization of instances serialized with the old value.
     */
    private static final long serialVersionUID = -6611546364391012827L;

    private final PasswordPolicy passwordPolicy;

    private EmployeePasswordPolicyType(String id, PasswordPolicy passwordPolicy) {
        // The display name is taken from the policy's getName(), so the policy must be non-null
        // when a constant is created.
        super(id, passwordPolicy.getName());
        this.passwordPolicy = passwordPolicy;
    }

    /**
     * Minimum length
     */
    public static final EmployeePasswordPolicyType LENGTH = new EmployeePasswordPolicyType(
            "LENGTH", new PasswordLengthPolicy());

    /**
     * Minimum password length, upper and lower case letters and numbers
     */
    public static final EmployeePasswordPolicyType LENGTH_LETTERS_AND_NUMBERS = new EmployeePasswordPolicyType(
            "LENGTH_LETTERS_AND_NUMBERS", new LengthLettersAndNumbersPolicy());

    /**
     * Minimum password length, upper and lower case letters and numbers
     * At least one lower and upper case letter
     */
    public static final EmployeePasswordPolicyType LENGTH_LETTERS_NUMBERS_AND_CASES = new EmployeePasswordPolicyType(
            "LENGTH_LETTERS_NUMBERS_AND_CASES", new LengthLettersNumbersAndCasesPolicy());

    /**
     * Minimum password length, upper and lower case letters and numbers
     * At least one lower and upper case letter
     * At least one special char (any char that isn't a letter or decimal digit)
     */
    public static final EmployeePasswordPolicyType LENGTH_LETTERS_NUMBERS_CASES_AND_SPECIAL_CHARS = new EmployeePasswordPolicyType(
            "LENGTH_LETTERS_NUMBERS_CASES_AND_SPECIAL_CHARS", new LengthLettersNumbersCasesAndSpecialCharsPolicy());

    /**
     * Returns a list populated with all elements of this type.
     */
    public static List<EmployeePasswordPolicyType> getAll() {
        return getAll(EmployeePasswordPolicyType.class);
    }

    public PasswordPolicy getPasswordPolicy() {
        return passwordPolicy;
    }
}
