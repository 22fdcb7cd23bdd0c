/*
 * Checks and normalises Belgian enterprise numbers. isValid first normalises the text, then tests
 * the shape and the check digits.
 */
package dk.talnotia.eclub.person;

/**
 * Belgian enterprise numbers (KBO/BCE): 10 digits, often written "0123.456.789" or "BE 0123 456 789"; the last
 * two digits are 97 minus the first eight modulo 97. Old 9-digit numbers get a leading 0.
 */
public final class BelgianEnterpriseNumber {

	private BelgianEnterpriseNumber() {
	}

	/**
	 * @return whether the text is an enterprise number with correct check digits
	 */
	public static boolean isValid(final String text) {
		String digits = normalise(text);
		// After normalising, exactly ten digits starting with 0 or 1 are accepted.
		if (digits == null || !digits.matches("[01]\\d{9}")) {
			return false;
		}
		long base = Long.parseLong(digits.substring(0, 8));
		int check = Integer.parseInt(digits.substring(8));
		// For example, base 01234567 is 1234567, and 1234567 % 97 is 48. So the check must be 49,
		// and "0123456749" is valid.
		return 97 - base % 97 == check;
	}

	/**
	 * @return the number as 10 digits, without country prefix, dots or spaces; null for null
	 */
	public static String normalise(final String text) {
		if (text == null) {
			return null;
		}
		// For example, "BE 0123 456 749" loses its prefix (in any case), then blanks, dots and
		// hyphens are removed, leaving "0123456749".
		String digits = text.trim().replaceFirst("(?i)^BE", "").replaceAll("[\\s.\\-]", "");
		// Only a 9-digit result is padded; other lengths are returned as they are, for isValid to
		// reject.
		return digits.length() == 9 ? "0" + digits : digits;
	}
}
