package dk.talnotia.eclub.identifier;

import com.google.common.base.Preconditions;

import java.math.BigInteger;

public class ByteSwapper {

    // Each two character should consists of one byte
    private static final int BYTE_STRING_LENGTH = 2;
    // Hexadecimal numbers
    private static final int HEX_RADIX = 16;
    // Decimal numbers
    private static final int DECIMAL_RADIX = 10;

    private final String cardIdDecimal;

    /**
     * Different systems will interpret the ID of a magnetic card in different ways.
     * This class converts between two such representations:
     * - The decimal ID used in Clublead
     * - The decimal ID, calculated by swapping each pair of hex codes
     *
     *
     * Important note:
     * This conversion from decimal to hex, and back to decimal again, will not always end with the same decimal value.
     *
     * Only use this class as a secondary resort to convert a decimal ID to the correct decimal ID.
     */
    public ByteSwapper(String cardIdDecimal) {
        // The value is trimmed here but not parsed. A non-numeric or empty string only fails
        // later, with a NumberFormatException in produceDecimalString. A null argument throws a
        // NullPointerException carrying the message.
        this.cardIdDecimal = Preconditions.checkNotNull(cardIdDecimal, "Missing cardIdDecimal").trim();
    }

    /**
     *
     * @return The decimal representation of the card ID, with each byte in the representation switched
     */
    public String produceDecimalString() {
        BigInteger cardIdValue = new BigInteger(cardIdDecimal, DECIMAL_RADIX);
        String cardIdHex = cardIdValue.toString(HEX_RADIX);

        // Example: 4660 is hex 1234, which becomes 3412, which is 13330. A leading zero byte is
        // lost on the way back: 256 is 100, padded to 0100, swapped to 0001, which is 1, and
        // swapping 1 again gives 1, not 256.
        cardIdHex = padWithZeros(cardIdHex);
        cardIdHex = reverseBytePairs(cardIdHex);

        BigInteger reversedCardIdValue = new BigInteger(cardIdHex, HEX_RADIX);
        return reversedCardIdValue.toString(DECIMAL_RADIX);
    }

    /**
     * Makes sure that a hex enumeration splits into byte pairs
     */
    private String padWithZeros(final String source) {
        String preparedSource = source;

        // Odd-length hex, for example 123 from 291, gets one leading zero so the pairs line up
        // with byte boundaries. 0123 becomes 2301, which is 8961.
        if (preparedSource.length() % BYTE_STRING_LENGTH != 0) {
            preparedSource = "0" + preparedSource;
        }

        return preparedSource;
    }

    /**
     * Divides a hex number into byte pairs and writes byte pairs in reversed order
     * @param source A hex decimal number
     * @return A hex decimal number
     */
    private String reverseBytePairs (final String source) {
        final int length = source.length();
        final StringBuilder dest = new StringBuilder(length);
        // This walks from the last pair to the first. It relies on the length being even, which
        // padWithZeros guarantees.
        for (int i = (length - BYTE_STRING_LENGTH); i >= 0; i = i - BYTE_STRING_LENGTH) {
            dest.append(source.substring(i, i + BYTE_STRING_LENGTH));
        }
        return dest.toString();
    }
}
