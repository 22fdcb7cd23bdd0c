/*
 * Computes and checks modulo-10 check digits. Both public methods use weightedSum and differ only
 * in whether the rightmost digit is doubled. Both refuse anything that is not an ASCII digit.
 */
package dk.talnotia.eclub.validation;

/**
 * Modulo-10 (Luhn) check digits as used in payment references (OCR, Bankgiro, Autogiro, Intrum).
 * Weights 2,1,2,1... are applied from the rightmost digit of the payload; products above 9 have
 * their digits summed; the check digit brings the total up to a multiple of 10.
 */
public final class Modulo10Checker {

    private Modulo10Checker() {
    }

    /**
     * @param digits the payload, digits only
     * @return the check digit (0-9) to append to {@code digits}
     * @throws IllegalArgumentException if {@code digits} is null, empty or holds anything but 0-9
     *         (a negative amount such as "-100" is therefore refused)
     */
    public static int getCheckDigit(String digits) {
        // The payload's rightmost digit is doubled because the check digit will be appended to its
        // right. Example "7992739871": the weighted sum is 67, so the result is (10 - 7) % 10 = 3.
        int sum = weightedSum(digits, true);
        // The outer % 10 turns a sum that is already a multiple of 10 into a check digit of 0
        // instead of 10.
        return (10 - sum % 10) % 10;
    }

    /**
     * @param number payload followed by its check digit
     * @return true when the last digit is the correct modulo-10 check digit of the rest;
     *         false for null, too short or non-digit input
     */
    public static boolean isCheckDigitCorrect(String number) {
        if (number == null || number.length() < 2) {
            return false;
        }
        try {
            // Here the check digit is included and is not doubled, so "79927398713" sums to 67 + 3
            // = 70 and passes.
            return weightedSum(number, false) % 10 == 0;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    private static int weightedSum(String digits, boolean doubleRightmost) {
        if (digits == null || digits.isEmpty()) {
            throw new IllegalArgumentException("No digits to compute a check digit over");
        }
        int sum = 0;
        boolean doubleIt = doubleRightmost;
        for (int i = digits.length() - 1; i >= 0; i--) {
            char c = digits.charAt(i);
            if (c < '0' || c > '9') {
                throw new IllegalArgumentException("Not a digit at position " + i + ": '" + c + "' in " + digits);
            }
            int d = c - '0';
            if (doubleIt) {
                d *= 2;
                // Subtracting 9 from a doubled digit above 9 gives the same result as adding its
                // two digits: 8 doubled is 16, and 1 + 6 = 7 = 16 - 9.
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
            doubleIt = !doubleIt;
        }
        return sum;
    }
}
