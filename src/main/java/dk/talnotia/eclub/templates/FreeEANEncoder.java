/*
 * Turns a 12- or 13-digit EAN-13 number into the character string a barcode font draws. It
 * computes or checks the check digit first, and invalid input yields null rather than an
 * exception.
 */
package dk.talnotia.eclub.templates;

/**
 * Encodes EAN-13 numbers as text for the free EAN-13 barcode font: the first digit as it is, the left six digits
 * as the letters A-J (number set A) or K-T (number set B) in the pattern the first digit selects, the centre
 * guard "*", the right six digits as the letters a-j, and the end guard "+".
 */
public final class FreeEANEncoder {

	/** The number sets of the left half for each first digit: A or B per position. */
	private static final String[] PARITY = { "AAAAAA", "AABABB", "AABBAB", "AABBBA", "ABAABB", "ABBAAB", "ABBBAA", "ABABAB",
			"ABABBA", "ABBABA" };

	private FreeEANEncoder() {
	}

	/**
	 * @param text 12 digits (the check digit is added) or 13 digits with a correct check digit
	 * @return the text to set in the font, null when the text is no EAN-13 number
	 */
	public static String toString(final String text) {
		if (text == null) {
			return null;
		}
		String digits = text.trim();
		// Surrounding whitespace is trimmed first. Anything but exactly 12 or 13 ASCII digits is
		// rejected.
		if (!digits.matches("\\d{12,13}")) {
			return null;
		}
		int check = checkDigit(digits.substring(0, 12));
		if (digits.length() == 13 && digits.charAt(12) - '0' != check) {
			return null;
		}
		// From here on the text always has 13 digits, and the last one is the computed check
		// digit.
		digits = digits.substring(0, 12) + check;

		StringBuilder encoded = new StringBuilder();
		encoded.append(digits.charAt(0));
		// Example 400638133393: the check digit is 1 and the first digit 4 selects ABAABB. So the
		// digits 0,0,6,3,8,1 become A,K,G,D,S,L and the result is 4AKGDSL*dddjdb+.
		String parity = PARITY[digits.charAt(0) - '0'];
		for (int i = 1; i <= 6; i++) {
			int digit = digits.charAt(i) - '0';
			encoded.append((char) ((parity.charAt(i - 1) == 'A' ? 'A' : 'K') + digit));
		}
		encoded.append('*');
		for (int i = 7; i <= 12; i++) {
			encoded.append((char) ('a' + digits.charAt(i) - '0'));
		}
		encoded.append('+');
		return encoded.toString();
	}

	/**
	 * The EAN check digit: weights 1 and 3 alternating from the left, then the amount up to the next ten.
	 */
	private static int checkDigit(final String twelveDigits) {
		int sum = 0;
		for (int i = 0; i < 12; i++) {
			int digit = twelveDigits.charAt(i) - '0';
			sum += i % 2 == 0 ? digit : 3 * digit;
		}
		// For 400638133393 the sum is 89, giving (10 - 9) % 10 = 1. The outer % 10 turns a sum
		// ending in 0 into check digit 0 instead of 10.
		return (10 - sum % 10) % 10;
	}
}
