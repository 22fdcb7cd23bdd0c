/*
 * Checks the length-based password policies. The letters-and-numbers policy needs both letters and
 * digits and the given minimum length, and it rejects null. The cases policy also needs upper and
 * lower case. Passwords the policy generates must pass its own check.
 */
package com.dorviren.clublead.server.person.password.policy;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class PasswordPoliciesTest {

    @Test
    void lettersAndNumbersAreBothRequired() {
        LengthLettersAndNumbersPolicy policy = new LengthLettersAndNumbersPolicy();
        assertTrue(policy.isValid("abc123", 6));
        assertFalse(policy.isValid("abcdef", 6));
        assertFalse(policy.isValid("123456", 6));
        // Mixes letters and digits but is only 4 characters against a minimum of 6, so length
        // alone rejects it.
        assertFalse(policy.isValid("ab12", 6));
        assertFalse(policy.isValid(null, 1));
    }

    @Test
    void casesPolicyBuildsOnLettersAndNumbers() {
        LengthLettersNumbersAndCasesPolicy policy = new LengthLettersNumbersAndCasesPolicy();
        assertTrue(policy.isValid("abC123", 6));
        assertFalse(policy.isValid("abc123", 6));
        assertFalse(policy.isValid("abcDEF", 6));
    }

    @Test
    void randomPasswordsMeetThePolicy() {
        LengthLettersAndNumbersPolicy policy = new LengthLettersAndNumbersPolicy();
        // Generation is random, so 20 rounds make a rule the generator sometimes misses likely to
        // show up.
        for (int i = 0; i < 20; i++) {
            assertTrue(policy.isValid(policy.generateRandomPassword(8), 8));
        }
    }
}
