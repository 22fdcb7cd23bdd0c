/*
 * Holds Finland's IBAN configuration and a validator that converts national account numbers
 * between the typed form (a bank part and an account part) and the 14 digit machine form. format
 * fills zeros in at a split point chosen by the first digit, and getAccNoFromFormatted finds the
 * same split point to remove them. The two methods must therefore keep the same rule for the
 * digits 4 and 5.
 */
package dk.talnotia.eclub.localization;

import dk.talnotia.eclub.cards.creditcard.AccountNumberException;
import dk.talnotia.eclub.localization.bank.BBANFormat;
import dk.talnotia.eclub.localization.bank.BBANGroup;
import dk.talnotia.eclub.localization.bank.BBANGroupType;
import dk.talnotia.eclub.localization.bank.BankAccountConfiguration;
import dk.talnotia.eclub.localization.bank.BankAccountConfigurationFactory;

/**
 * The bank account rules of Finland.
 */
public final class FI {

	private static final String COUNTRY = "FI";

	private FI() {
	}

	/**
	 * Accounts in Finland: holder, IBAN (18 characters) and BIC.
	 */
	public static class FIBankAccountConfigurationFactory implements BankAccountConfigurationFactory {

		@Override
		public BankAccountConfiguration get() {
			// The one numeric group of 14 and the 4 leading IBAN characters give the length of 18.
			return CountryBankAccounts.ibanConfiguration(COUNTRY, 18, new BBANFormat(new BBANGroup(BBANGroupType.NUMERIC, 14)));
		}
	}

	/**
	 * Finnish national account numbers: the bank part (6 digits) and the account part, written in machine form
	 * (14 digits) by filling zeros after the 6th digit, or after the 7th for savings banks and cooperative banks
	 * (bank ids starting with 4 or 5).
	 */
	public static final class FIBankAccountValidator {

		private FIBankAccountValidator() {
		}

		/**
		 * @return the 14 digit machine form of the account
		 * @throws AccountNumberException when the parts are no Finnish account number
		 */
		public static String format(String registrationNumber, String accountNumber) throws AccountNumberException {
			// Spaces and dashes are dropped, so "123456-785" and "123456 785" read alike, and null
			// counts as empty text.
			String reg = registrationNumber == null ? "" : registrationNumber.replaceAll("[\\s-]", "");
			String acc = accountNumber == null ? "" : accountNumber.replaceAll("[\\s-]", "");
			String all = reg + acc;
			// The bank part must be exactly 6 digits and the whole number 8 to 14 digits, so the
			// account part has 2 to 8 digits.
			if (reg.length() != 6 || !all.matches("\\d{8,14}")) {
				throw new AccountNumberException("Not a Finnish account number: " + registrationNumber + "-" + accountNumber);
			}
			// For bank parts starting with 4 or 5, the first digit of the account part stays in
			// front of the zeros.
			int split = reg.charAt(0) == '4' || reg.charAt(0) == '5' ? 7 : 6;
			StringBuilder machine = new StringBuilder(all.substring(0, split));
			// Appends 14 minus the digit count as zeros. For example, "123456" and "785" (9
			// digits) give "12345600000785", while "423456" and "78" give "42345670000008".
			for (int i = all.length(); i < 14; i++) {
				machine.append('0');
			}
			machine.append(all.substring(split));
			return machine.toString();
		}

		/**
		 * @return the bank part (first 6 digits) of an account in machine form, or null if the text is no machine form
		 */
		public static String getRegNoFromFormatted(String formatted) {
			// Only strings of exactly 14 digits are read as machine form.
			if (formatted == null || !formatted.matches("\\d{14}")) {
				return null;
			}
			return formatted.substring(0, 6);
		}

		/**
		 * @return the account part of an account in machine form without the filling zeros (the reverse of
		 *         {@link #format(String, String)}), or null if the text is no machine form
		 */
		public static String getAccNoFromFormatted(String formatted) {
			if (formatted == null || !formatted.matches("\\d{14}")) {
				return null;
			}
			int split = formatted.charAt(0) == '4' || formatted.charAt(0) == '5' ? 7 : 6;
			// Strips the filling zeros, e.g. "12345600000785" gives "785" and "42345670000008"
			// gives "7" plus "8", which is "78". A rest made only of zeros gives "0", so the
			// account part is never empty.
			String rest = formatted.substring(split).replaceFirst("^0+", "");
			return formatted.substring(6, split) + (rest.isEmpty() ? "0" : rest);
		}
	}
}
