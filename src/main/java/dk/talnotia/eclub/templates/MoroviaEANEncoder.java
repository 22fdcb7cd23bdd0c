/*
 * Turns EAN-8 and EAN-13 numbers into text for a barcode font. Input of 12 or 13 digits is handed
 * to FreeEANEncoder, and input of 7 or 8 digits is handled here.
 */
package dk.talnotia.eclub.templates;

/**
 * Encodes EAN-8 and EAN-13 numbers as text for the Morovia EAN barcode font. The character assignment of that
 * commercial font is not in the tree; this uses the assignment of {@link FreeEANEncoder} (left digits as A-J for
 * number set A and K-T for number set B, the centre guard "*", right digits as a-j, the end guard "+"), which is to be
 * checked against the font before it is used for printing.
 */
public final class MoroviaEANEncoder {

	private MoroviaEANEncoder() {
	}

	/**
	 * @param text 7 or 8 digits (EAN-8), 12 or 13 digits (EAN-13); a missing check digit is added
	 * @return the text to set in the font, null when the text is no EAN number or its check digit is wrong
	 */
	public static String encode(final String text) {
		if (text == null) {
			return null;
		}
		String digits = text.trim();
		if (digits.matches("\\d{12,13}")) {
			return FreeEANEncoder.toString(digits);
		}
		if (!digits.matches("\\d{7,8}")) {
			return null;
		}
		int sum = 0;
		for (int i = 0; i < 7; i++) {
			int digit = digits.charAt(i) - '0';
			// EAN-8 weights start with 3 at the leftmost digit, unlike EAN-13. Example 9638507:
			// the sum is 86, so the check digit is (10 - 6) % 10 = 4.
			sum += i % 2 == 0 ? 3 * digit : digit;
		}
		int check = (10 - sum % 10) % 10;
		if (digits.length() == 8 && digits.charAt(7) - '0' != check) {
			return null;
		}
		digits = digits.substring(0, 7) + check;

		StringBuilder encoded = new StringBuilder();
		// EAN-8 puts no leading digit outside the bars and uses only number set A on the left. For
		// example, 96385074 gives JGDI*fahe+.
		for (int i = 0; i < 4; i++) {
			encoded.append((char) ('A' + digits.charAt(i) - '0'));
		}
		encoded.append('*');
		for (int i = 4; i < 8; i++) {
			encoded.append((char) ('a' + digits.charAt(i) - '0'));
		}
		encoded.append('+');
		return encoded.toString();
	}
}
