/*
 * Maps a card number to a brand by reading its leading digits and testing known issuer ranges in a
 * fixed order. It maps a provider's brand name to a type by normalising case and spaces, then
 * comparing with each type's external name and other names. Both return null when nothing matches.
 */
package dk.talnotia.eclub.cards.creditcard;

import java.util.Locale;

/**
 * Tells the brand of a payment card from its number (the issuer prefix) or from the name a
 * payment provider gives it.
 */
public final class CreditCardTypeMatcher {

    public static final CreditCardTypeMatcher INSTANCE = new CreditCardTypeMatcher();

    private CreditCardTypeMatcher() {
    }

    /**
     * @param cardNumber the card number; spaces are ignored, masked digits ('*', 'X') end the
     *            prefix that is read
     * @return the brand, or null when the number is null or its prefix is of no known brand
     */
    public CreditCardType findCardType(final String cardNumber) {
        if (cardNumber == null) {
            return null;
        }
        final StringBuilder digits = new StringBuilder();
        // Spaces and dashes are skipped. Any other non-digit, such as "*" in a masked number, ends
        // the scan.
        for (final char c : cardNumber.toCharArray()) {
            if (Character.isDigit(c)) {
                digits.append(c);
            } else if (!Character.isWhitespace(c) && c != '-') {
                break;
            }
        }
        // Example: "4" alone, or "**** 1234" with no digits before the star, gives fewer than two
        // digits and so null.
        if (digits.length() < 2) {
            return null;
        }
        final int two = Integer.parseInt(digits.substring(0, 2));
        final int four = digits.length() >= 4 ? Integer.parseInt(digits.substring(0, 4)) : -1;
        // Dankort, alone or co-branded with Visa
        if (four == 5019 || four == 4571) {
            return CreditCardType.DANKORT;
        }
        if (two == 34 || two == 37) {
            return CreditCardType.AMERICAN_EXPRESS;
        }
        // Example: "2300" gives two = 23 and four = 2300, inside 2221 to 2720, so MASTERCARD. With
        // only two or three digits, four is -1 and only the two-digit ranges can match.
        if ((two >= 51 && two <= 55) || (four >= 2221 && four <= 2720)) {
            return CreditCardType.MASTERCARD;
        }
        // Tested after Dankort, so a number starting 4571 has already gone to DANKORT although it
        // starts with 4.
        if (digits.charAt(0) == '4') {
            return CreditCardType.VISA;
        }
        return null;
    }

    /**
     * @param name a brand name, e.g. "Visa", "MASTERCARD" or "visa debit" (case is ignored)
     * @return the brand whose external name, or one of whose other names, it is; null if none
     */
    public static CreditCardType findCardTypeFromName(final String name) {
        if (name == null) {
            return null;
        }
        // Example: " visa debit " becomes "VISA_DEBIT", which matches VISA's other name "VISA
        // DEBIT" once its space is replaced.
        final String wanted = name.trim().toUpperCase(Locale.ROOT).replace(' ', '_');
        for (final CreditCardType type : CreditCardType.getAll()) {
            if (type.getExternalName().equals(wanted)) {
                return type;
            }
            for (final String alias : type.getAliases()) {
                if (alias.replace(' ', '_').equals(wanted)) {
                    return type;
                }
            }
        }
        return null;
    }
}
