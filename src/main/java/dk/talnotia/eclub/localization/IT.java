/*
 * Supplies Italy's bank account configuration. The nested factory hands the country code, the IBAN
 * length of 27 and a three-group layout of the account part to the shared builder in
 * CountryBankAccounts.
 */
package dk.talnotia.eclub.localization;

import dk.talnotia.eclub.localization.bank.BBANFormat;
import dk.talnotia.eclub.localization.bank.BBANGroup;
import dk.talnotia.eclub.localization.bank.BBANGroupType;
import dk.talnotia.eclub.localization.bank.BankAccountConfiguration;
import dk.talnotia.eclub.localization.bank.BankAccountConfigurationFactory;

/**
 * The bank account rules of Italy.
 */
public final class IT {

	private static final String COUNTRY = "IT";

	private IT() {
	}

	/**
	 * Accounts in Italy: holder, IBAN (27 characters) and BIC.
	 */
	public static class ITBankAccountConfigurationFactory implements BankAccountConfigurationFactory {

		@Override
		public BankAccountConfiguration get() {
			// 1 letter, 10 digits and 12 alphanumeric characters make 23, and the 4 leading IBAN
			// characters bring the total to 27.
			return CountryBankAccounts.ibanConfiguration(COUNTRY, 27, new BBANFormat(new BBANGroup(BBANGroupType.ALPHA, 1), new BBANGroup(BBANGroupType.NUMERIC, 10), new BBANGroup(BBANGroupType.ALPHANUMERIC, 12)));
		}
	}
}
