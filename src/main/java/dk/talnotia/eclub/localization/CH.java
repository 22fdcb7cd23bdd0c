/*
 * Gives Switzerland's bank account rules, with PostFinance accounts reusing the same IBAN
 * configuration, and a checker for the recursive modulus 10 check digit of reference numbers.
 */
package dk.talnotia.eclub.localization;

import dk.talnotia.eclub.localization.bank.BBANFormat;
import dk.talnotia.eclub.localization.bank.BBANGroup;
import dk.talnotia.eclub.localization.bank.BBANGroupType;
import dk.talnotia.eclub.localization.bank.BankAccountConfiguration;
import dk.talnotia.eclub.localization.bank.BankAccountConfigurationFactory;

/**
 * The bank account rules of Switzerland.
 */
public final class CH {

	private static final String COUNTRY = "CH";

	private CH() {
	}

	/**
	 * Accounts in Switzerland: holder, IBAN (21 characters) and BIC.
	 */
	public static class CHBankAccountConfigurationFactory implements BankAccountConfigurationFactory {

		@Override
		public BankAccountConfiguration get() {
			// The 21 characters are the country code, two check digits, a five-digit numeric group
			// and a 12-character alphanumeric group.
			return CountryBankAccounts.ibanConfiguration(COUNTRY, 21, new BBANFormat(new BBANGroup(BBANGroupType.NUMERIC, 5), new BBANGroup(BBANGroupType.ALPHANUMERIC, 12)));
		}
	}

	/**
	 * PostFinance accounts: the same form as other Swiss accounts.
	 */
	public static class CHPostFinanceBankAccountConfigurationFactory implements BankAccountConfigurationFactory {

		@Override
		public BankAccountConfiguration get() {
			return new CHBankAccountConfigurationFactory().get();
		}
	}

	/**
	 * The Swiss recursive modulus 10 check digit of reference numbers.
	 */
	public static final class CHModuloChecker {

		private static final int[] TABLE = { 0, 9, 4, 6, 8, 2, 7, 1, 3, 5 };

		private CHModuloChecker() {
		}

		/**
		 * @return the check digit of the digits
		 */
		public static int calculateModulo10rChecksum(String digits) {
			int carry = 0;
			for (char c : digits.toCharArray()) {
				if (!Character.isDigit(c)) {
					throw new IllegalArgumentException("Not a digit: " + c);
				}
				// Each digit is added to the carry and the sum looked up in the table. For the
				// digits "1" the carry becomes the entry at 1, which is 9, so the check digit is
				// (10 - 9) % 10 = 1. An empty string gives 0.
				carry = TABLE[(carry + (c - '0')) % 10];
			}
			return (10 - carry) % 10;
		}

		/**
		 * @return true if the last digit of the number is the check digit of the digits before it;
		 *         false for a number shorter than two characters or with other characters than digits
		 */
		public static boolean isCheckDigitCorrect(String number) {
			// Screens out anything but ASCII digits first, so calculateModulo10rChecksum never
			// throws from here; "11" passes because the check digit of "1" is 1.
			if (number == null || number.length() < 2 || !number.chars().allMatch(c -> c >= '0' && c <= '9')) {
				return false;
			}
			int last = number.length() - 1;
			return calculateModulo10rChecksum(number.substring(0, last)) == number.charAt(last) - '0';
		}
	}
}
