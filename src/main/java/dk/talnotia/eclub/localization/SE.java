/*
 * Supplies the Swedish bank account configuration from national field patterns instead of an IBAN.
 */
package dk.talnotia.eclub.localization;

import dk.talnotia.eclub.localization.bank.BankAccountConfiguration;
import dk.talnotia.eclub.localization.bank.BankAccountConfigurationFactory;

/**
 * The bank account rules of Sweden.
 */
public final class SE {

	private SE() {
	}

	/**
	 * Swedish accounts: holder, clearing number (4 or 5 digits) and account number (7 to 10 digits).
	 */
	public static class SEBankAccountConfigurationFactory implements BankAccountConfigurationFactory {

		@Override
		public BankAccountConfiguration get() {
			// The patterns take a clearing number of 4 or 5 digits and an account number of 7 to
			// 10 digits; the letter strings give the written formats.
			return CountryBankAccounts.nationalConfiguration("\\d{4,5}", "CCCC", "\\d{7,10}", "NNNNNNNNNN");
		}
	}
}
