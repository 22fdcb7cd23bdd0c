/*
 * Turns typed company ids into CompanyId values. The text is stripped of spaces and dashes; for
 * four countries it is then checked for length and check digit and stored in its digits-only form,
 * while any other country's text is stored trimmed and unchecked.
 */
package dk.talnotia.eclub.localization;

import dk.talnotia.eclub.person.CompanyId;

/**
 * Reads company registration numbers. Danish CVR, Swedish organisation, Norwegian organisation and Finnish business
 * ids are checked by their check digits; other countries' ids are taken as they are.
 */
public final class CompanyIdUtil {

	private CompanyIdUtil() {
	}

	/**
	 * @return the company id of the country, spaces and dashes removed for the checked countries
	 * @throws InvalidCompanyIdException when the text is no valid company id of the country
	 */
	public static CompanyId parse(String text, String countryId) throws InvalidCompanyIdException {
		if (text == null || text.trim().isEmpty()) {
			throw new InvalidCompanyIdException("The company id is empty");
		}
		String digits = text.replaceAll("[\\s-]", "");
		boolean valid;
		if ("DK".equals(countryId)) {
			// The weighted sum must be a multiple of 11: "10000009" gives 1*2 + 9*1 = 11 and
			// passes.
			valid = digits.matches("\\d{8}") && weightedSum(digits, new int[] { 2, 7, 6, 5, 4, 3, 2, 1 }) % 11 == 0;
		} else if ("SE".equals(countryId)) {
			// With ten digits, the loop doubles the first digit and every second one after it,
			// which leaves the last digit, the check digit, undoubled.
			valid = digits.matches("\\d{10}") && luhn(digits);
		} else if ("NO".equals(countryId)) {
			valid = digits.matches("\\d{9}") && mod11Check(digits, new int[] { 3, 2, 7, 6, 5, 4, 3, 2 });
		} else if ("FI".equals(countryId)) {
			valid = digits.matches("\\d{8}") && mod11Check(digits, new int[] { 7, 9, 10, 5, 8, 4, 2 });
		} else {
			return new CompanyId(countryId, text.trim());
		}
		if (!valid) {
			throw new InvalidCompanyIdException("Not a company id of " + countryId + ": " + text);
		}
		return new CompanyId(countryId, digits);
	}

	private static int weightedSum(String digits, int[] weights) {
		int sum = 0;
		for (int i = 0; i < weights.length; i++) {
			sum += (digits.charAt(i) - '0') * weights[i];
		}
		return sum;
	}

	/**
	 * The last digit is 11 minus the rest of the weighted sum of the others divided by 11 (0 for a rest of 0; a rest
	 * of 1 gives no valid id).
	 */
	private static boolean mod11Check(String digits, int[] weights) {
		int rest = weightedSum(digits, weights) % 11;
		int check = rest == 0 ? 0 : 11 - rest;
		// The check digit sits right after the weighted digits, at index 8 for Norway and 7 for
		// Finland; a weighted sum of 24 leaves a rest of 2, so the last digit must be 9.
		return check != 10 && check == digits.charAt(weights.length) - '0';
	}

	private static boolean luhn(String digits) {
		int sum = 0;
		for (int i = 0; i < digits.length(); i++) {
			int d = (digits.charAt(i) - '0') * (i % 2 == 0 ? 2 : 1);
			sum += d > 9 ? d - 9 : d;
		}
		return sum % 10 == 0;
	}
}
