package dk.talnotia.eclub.gl.payment.eft.autogiro.privat;

import dk.talnotia.eclub.validation.Modulo10Checker;

/**
 * This class can verify PayerNo, which are check-digit validated using modulo10 algorithm
 */
public class Modulo10PayerChecker implements PayerNoChecker {
    @Override
    public boolean check(String payerNo) {
        // Anything longer than 16 characters fails before the check digit is computed.
        if (payerNo.length() > 16) return false;
        return Modulo10Checker.isCheckDigitCorrect(payerNo);
    }
}
