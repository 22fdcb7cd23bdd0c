/*
 * Checks an Emirates ID. It removes the dashes, requires 784 followed by 12 digits, and then runs
 * the Luhn sum over all 15 digits.
 */
package dk.talnotia.eclub.localization;

/**
 * Emirates ID numbers: "784-YYYY-NNNNNNN-C", 784 the country, the birth year, a serial number and a Luhn check
 * digit over the 15 digits.
 */
final class EmiratesId {

	static final String FORMAT = "784-YYYY-NNNNNNN-C";

	private EmiratesId() {
	}

	static boolean isValid(String text) {
		if (text == null) {
			return false;
		}
		String digits = text.trim().replace("-", "");
		if (!digits.matches("784\\d{12}")) {
			return false;
		}
		int sum = 0;
		for (int i = 0; i < 15; i++) {
			// Counts from the right, so the check digit (i = 0) is added as it is and every second
			// digit to its left is doubled. When the doubled value is above 9, 9 is taken off,
			// e.g. 7 gives 14 and then 5.
			int d = digits.charAt(14 - i) - '0';
			if (i % 2 == 1) {
				d *= 2;
				if (d > 9) {
					d -= 9;
				}
			}
			sum += d;
		}
		return sum % 10 == 0;
	}
}
