/*
 * Supplies Austria's bank account configuration through a nested factory that builds on the shared
 * IBAN configuration.
 */
package dk.talnotia.eclub.localization;

import dk.talnotia.eclub.localization.bank.BBANFormat;
import dk.talnotia.eclub.localization.bank.BBANGroup;
import dk.talnotia.eclub.localization.bank.BBANGroupType;
import dk.talnotia.eclub.localization.bank.BankAccountConfiguration;
import dk.talnotia.eclub.localization.bank.BankAccountConfigurationFactory;

/**
 * The bank account rules of Austria.
 */
public final class AT {

	private static final String COUNTRY = "AT";

	private AT() {
	}

	/**
	 * Accounts in Austria: holder, IBAN (20 characters) and BIC.
	 */
	public static class ATBankAccountConfigurationFactory implements BankAccountConfigurationFactory {

		@Override
		public BankAccountConfiguration get() {
			// The 20 characters are the country code and two check digits, followed by the
			// 16-digit BBAN given here; each call builds a new configuration.
			return CountryBankAccounts.ibanConfiguration(COUNTRY, 20, new BBANFormat(new BBANGroup(BBANGroupType.NUMERIC, 16)));
		}
	}
}
