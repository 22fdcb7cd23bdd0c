/*
 * Holds Denmark's bank account configuration and a sample CPR number. Both nested types only pass
 * fixed values on: to CountryBankAccounts for the account fields and to the SSN constructor for
 * the sample.
 */
package dk.talnotia.eclub.localization;

import dk.talnotia.eclub.localization.bank.BankAccountConfiguration;
import dk.talnotia.eclub.localization.bank.BankAccountConfigurationFactory;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.PersonSex;

/**
 * The bank account rules and social security numbers of Denmark.
 */
public final class DK {

	private DK() {
	}

	/**
	 * Danish accounts: holder, registration number (4 digits) and account number (up to 10 digits).
	 */
	public static class DKBankAccountConfigurationFactory implements BankAccountConfigurationFactory {

		@Override
		public BankAccountConfiguration get() {
			// Each field is passed as a regular expression followed by a placeholder text: the
			// registration number must be exactly 4 digits and the account number 1 to 10 digits.
			return CountryBankAccounts.nationalConfiguration("\\d{4}", "DDDD", "\\d{1,10}", "DDDDDDDDDD");
		}
	}

	/**
	 * Danish CPR numbers.
	 */
	public static final class DKSSN {

		private DKSSN() {
		}

		/**
		 * @return a valid CPR number for tests and samples
		 */
		public static SSN getDefaultTestInstance() {
			// The birth date and the sex are given explicitly beside the number rather than worked
			// out from it.
			return new SSN("070761-4285", "DK", new SimpleDate(1961, 7, 7), PersonSex.MALE);
		}
	}
}
