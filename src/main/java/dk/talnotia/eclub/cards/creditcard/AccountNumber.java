/*
 * Holds a card number that the constructor has checked for 12 to 19 digits and a valid Luhn digit.
 * It offers the issuer digit, the brand through CreditCardTypeMatcher, and a masked text form.
 * Equality and hashing go by the digits alone.
 */
package dk.talnotia.eclub.cards.creditcard;

import java.io.Serializable;

/**
 * The number of a payment card (primary account number), checked with its Luhn check digit.
 */
public class AccountNumber implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String data;

    /**
     * @throws AccountNumberException if the text is not 12-19 digits with a valid check digit
     */
    public AccountNumber(final String data) throws AccountNumberException {
        // String.matches tests the whole text, so spaces or dashes anywhere make it fail.
        if (data == null || !data.matches("\\d{12,19}")) {
            throw new AccountNumberException("Not a card number: '" + data + "'");
        }
        if (!hasValidCheckDigit(data)) {
            throw new AccountNumberException("Wrong check digit in card number");
        }
        this.data = data;
    }

    static boolean hasValidCheckDigit(final String digits) {
        int sum = 0;
        boolean doubled = false;
        // Expects digits only, as the constructor ensures. Walks from the right, doubling every
        // second digit and subtracting 9 from products over 9. Example: 4111111111111111 gives
        // eight plain 1s (8), seven doubled 1s (14) and the doubled 4 (8), a sum of 30, which is
        // valid.
        for (int i = digits.length() - 1; i >= 0; i--) {
            int digit = digits.charAt(i) - '0';
            if (doubled) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
            doubled = !doubled;
        }
        return sum % 10 == 0;
    }

    public String getData() {
        return data;
    }

    /**
     * @return the first digit, which tells the industry of the issuer (e.g. 4 and 5 banking, 6
     *         merchandising and banking)
     */
    public int getMajorIndustrialId() {
        return data.charAt(0) - '0';
    }

    /**
     * @return the brand the number is of; OTHER when the prefix is of no known brand
     */
    public CreditCardType getCreditCardType() {
        final CreditCardType type = CreditCardTypeMatcher.INSTANCE.findCardType(data);
        // The matcher returns null for unknown prefixes, which becomes OTHER here, so this never
        // returns null.
        return type == null ? CreditCardType.OTHER : type;
    }

    @Override
    public boolean equals(final Object obj) {
        return obj instanceof AccountNumber && data.equals(((AccountNumber) obj).data);
    }

    @Override
    public int hashCode() {
        return data.hashCode();
    }

    /**
     * @return the number with all but the last four digits masked
     */
    @Override
    public String toString() {
        // Example: 4111111111111111 becomes ************1111; the minimum of 12 digits leaves 8
        // masked.
        return data.substring(0, data.length() - 4).replaceAll("\\d", "*") + data.substring(data.length() - 4);
    }
}
