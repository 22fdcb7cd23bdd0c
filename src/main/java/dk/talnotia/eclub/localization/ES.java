/*
 * Supplies Spain's bank account configuration. The nested factory hands the country code, the IBAN
 * length of 24 and the layout of the account part to the shared builder in CountryBankAccounts.
 */
package dk.talnotia.eclub.localization;

import dk.talnotia.eclub.localization.bank.BBANFormat;
import dk.talnotia.eclub.localization.bank.BBANGroup;
import dk.talnotia.eclub.localization.bank.BBANGroupType;
import dk.talnotia.eclub.localization.bank.BankAccountConfiguration;
import dk.talnotia.eclub.localization.bank.BankAccountConfigurationFactory;

/**
 * The bank account rules of Spain.
 */
public final class ES {

	private static final String COUNTRY = "ES";

	private ES() {
	}

	/**
	 * Accounts in Spain: holder, IBAN (24 characters) and BIC.
	 */
	public static class ESBankAccountConfigurationFactory implements BankAccountConfigurationFactory {

		@Override
		public BankAccountConfiguration get() {
			// The one numeric group of 20 and the 4 leading IBAN characters give the length of 24.
			return CountryBankAccounts.ibanConfiguration(COUNTRY, 24, new BBANFormat(new BBANGroup(BBANGroupType.NUMERIC, 20)));
		}
	}
}
