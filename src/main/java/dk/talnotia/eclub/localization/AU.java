package dk.talnotia.eclub.localization;

import dk.talnotia.eclub.localization.bank.BankAccountConfiguration;
import dk.talnotia.eclub.localization.bank.BankAccountConfigurationFactory;

/**
 * The bank account rules of Australia.
 */
public final class AU {

	private AU() {
	}

	/**
	 * Australian accounts: holder, BSB (6 digits) and account number (5 to 9 digits).
	 */
	public static class AUBankAccountConfigurationFactory implements BankAccountConfigurationFactory {

		@Override
		public BankAccountConfiguration get() {
			return CountryBankAccounts.nationalConfiguration("\\d{6}", "BBBBBB", "\\d{5,9}", "NNNNNNNNN");
		}
	}
}
