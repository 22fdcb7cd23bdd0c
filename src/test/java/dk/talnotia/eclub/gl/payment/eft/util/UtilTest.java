/*
 * Checks two Util helpers. replaceInvalidCharacters keeps the SEPA character set, transliterates
 * accented letters and turns other characters into spaces. getPaymentAgreementGenericReference
 * writes the three parts of a FederatedIntegerSubKey as zero-padded numbers that fill a given
 * total length.
 */
package dk.talnotia.eclub.gl.payment.eft.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

import org.junit.jupiter.api.Test;

class UtilTest {

    @Test
    void replaceInvalidCharactersKeepsTheSepaSetAndTransliteratesTheRest() {
        assertEquals("Muller og Son A/S (c/o) 1-2.?:,'+", Util.replaceInvalidCharacters("Müller og Søn A/S (c/o) 1-2.?:,'+"));
        // "ß" becomes "ss" and "é" becomes "e", while "&" and "€" each become one space, so 15
        // input characters give 16.
        assertEquals("Strasse   Cafe  ", Util.replaceInvalidCharacters("Straße & Café €"));
    }

    @Test
    void genericAgreementReferenceIsPaddedToTheLengthAndRefusesWhatDoesNotFit() {
        // The first and last parts keep widths 4 and 3 and the middle takes the rest:
        // 0012+00000345+001 at length 15, 0012+00345+001 at 12, while 123456 needs six digits
        // where only five remain, so that call throws.
        assertEquals("001200000345001", new Util().getPaymentAgreementGenericReference(new FederatedIntegerSubKey(12, 345, 1), 15));
        assertEquals("001200345001", new Util().getPaymentAgreementGenericReference(new FederatedIntegerSubKey(12, 345, 1), 12));
        assertThrows(IllegalArgumentException.class,
                () -> new Util().getPaymentAgreementGenericReference(new FederatedIntegerSubKey(12, 123456, 1), 12));
    }
}
