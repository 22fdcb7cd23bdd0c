/*
 * Provides IBAN arithmetic on normalised text. isValid and generateIban both rely on mod97, which
 * moves letters to numbers and takes the remainder by 97 with BigInteger so IBANs of any length
 * fit.
 */
package dk.talnotia.eclub.localization.bank;

import java.math.BigInteger;

/**
 * IBAN arithmetic (ISO 13616): check digits and the paper form.
 */
public final class IBANUtil {

	private static final BigInteger NINETY_SEVEN = BigInteger.valueOf(97);

	private IBANUtil() {
	}

	/**
	 * @return the IBAN without spaces, upper-cased
	 */
	public static String normalize(String iban) {
		// Removes all whitespace, not only single spaces, and upper-cases the rest.
		return iban.replaceAll("\\s", "").toUpperCase();
	}

	/**
	 * @return whether the IBAN's form and check digits hold
	 */
	public static boolean isValid(String iban) {
		String s = normalize(iban);
		if (!s.matches("[A-Z]{2}[0-9]{2}[A-Z0-9]{1,30}")) {
			return false;
		}
		// The first four characters are moved to the end, so "DK50 0040..." is reduced as
		// "0040...DK50".
		return mod97(s.substring(4) + s.substring(0, 4)) == 1;
	}

	/**
	 * @return the IBAN of the country and BBAN, with its check digits
	 */
	public static String generateIban(String country, String bban) {
		String b = normalize(bban);
		String c = country.toUpperCase();
		// Computed with "00" in place of the check digits, so the remainder of the finished number
		// comes out as 1.
		int check = 98 - mod97(b + c + "00");
		// Check digits below 10 get a leading zero: a check of 7 is written "07".
		return c + (check < 10 ? "0" : "") + check + b;
	}

	/**
	 * @return the IBAN in groups of four characters, "DK50 0040 0440 1162 43"
	 */
	public static String getPaperFormat(String iban) {
		String s = normalize(iban);
		StringBuilder sb = new StringBuilder();
		// Math.min cuts the last group short: the 18 characters of the example end in the group
		// "43".
		for (int i = 0; i < s.length(); i += 4) {
			if (i > 0) {
				sb.append(' ');
			}
			sb.append(s, i, Math.min(s.length(), i + 4));
		}
		return sb.toString();
	}

	private static int mod97(String text) {
		StringBuilder digits = new StringBuilder();
		for (char ch : text.toCharArray()) {
			if (Character.isDigit(ch)) {
				digits.append(ch);
			} else {
				// A letter becomes two digits: 'A' is 10, 'D' is 13, 'K' is 20.
				digits.append(ch - 'A' + 10);
			}
		}
		return new BigInteger(digits.toString()).mod(NINETY_SEVEN).intValue();
	}
}
