/*
 * Supplies the Czech Republic's bank account configuration through a nested factory that builds on
 * the shared IBAN configuration.
 */
package dk.talnotia.eclub.localization;

import dk.talnotia.eclub.localization.bank.BBANFormat;
import dk.talnotia.eclub.localization.bank.BBANGroup;
import dk.talnotia.eclub.localization.bank.BBANGroupType;
import dk.talnotia.eclub.localization.bank.BankAccountConfiguration;
import dk.talnotia.eclub.localization.bank.BankAccountConfigurationFactory;

/**
 * The bank account rules of the Czech Republic.
 */
public final class CZ {

	private static final String COUNTRY = "CZ";

	private CZ() {
	}

	/**
	 * Accounts in the Czech Republic: holder, IBAN (24 characters) and BIC.
	 */
	public static class CZDDBankAccountConfigurationFactory implements BankAccountConfigurationFactory {

		@Override
		public BankAccountConfiguration get() {
			// The 24 characters are the country code, two check digits and a 20-digit BBAN; each
			// call builds a new configuration.
			return CountryBankAccounts.ibanConfiguration(COUNTRY, 24, new BBANFormat(new BBANGroup(BBANGroupType.NUMERIC, 20)));
		}
	}
}
