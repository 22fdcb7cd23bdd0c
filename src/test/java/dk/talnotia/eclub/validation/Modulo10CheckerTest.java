/*
 * Tests Modulo10Checker against the Luhn scheme: known check digits, a round trip in which the
 * digit appended by getCheckDigit validates with isCheckDigitCorrect, and bad input, which
 * getCheckDigit throws on while isCheckDigitCorrect answers false.
 */
package dk.talnotia.eclub.validation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class Modulo10CheckerTest {

    @Test
    void checkDigitOfKnownLuhnNumbers() {
        assertEquals(3, Modulo10Checker.getCheckDigit("7992739871"));
        assertEquals(0, Modulo10Checker.getCheckDigit("0"));
        // For 12345, doubling every second digit from the right gives 10→1, 4, 6, 2, 2. These sum
        // to 15, and (10 − 5) mod 10 = 5.
        assertEquals(5, Modulo10Checker.getCheckDigit("12345"));
    }

    @Test
    void appendedDigitValidatesAndAlteredNumberFails() {
        String ref = "50120000345006";
        String full = ref + Modulo10Checker.getCheckDigit(ref);
        assertTrue(Modulo10Checker.isCheckDigitCorrect(full));
        char last = full.charAt(full.length() - 1);
        // Raises the last digit by one, wrapping 9 to 0, so exactly one digit differs, a change
        // the Luhn sum always catches.
        String wrong = full.substring(0, full.length() - 1) + (char) ('0' + (last - '0' + 1) % 10);
        assertFalse(Modulo10Checker.isCheckDigitCorrect(wrong));
    }

    @Test
    void negativeOrNonDigitPayloadIsRefused() {
        assertThrows(IllegalArgumentException.class, () -> Modulo10Checker.getCheckDigit("-100"));
        assertThrows(IllegalArgumentException.class, () -> Modulo10Checker.getCheckDigit(""));
        assertFalse(Modulo10Checker.isCheckDigitCorrect("12a4"));
        assertFalse(Modulo10Checker.isCheckDigitCorrect(null));
    }
}
