/*
 * Supplies Germany's bank account configuration. The nested factory hands the country code, the
 * IBAN length of 22 and the layout of the account part to the shared builder in
 * CountryBankAccounts, which makes the configuration.
 */
package dk.talnotia.eclub.localization;

import dk.talnotia.eclub.localization.bank.BBANFormat;
import dk.talnotia.eclub.localization.bank.BBANGroup;
import dk.talnotia.eclub.localization.bank.BBANGroupType;
import dk.talnotia.eclub.localization.bank.BankAccountConfiguration;
import dk.talnotia.eclub.localization.bank.BankAccountConfigurationFactory;

/**
 * The bank account rules of Germany.
 */
public final class DE {

	private static final String COUNTRY = "DE";

	private DE() {
	}

	/**
	 * Accounts in Germany: holder, IBAN (22 characters) and BIC.
	 */
	public static class DEBankAccountConfigurationFactory implements BankAccountConfigurationFactory {

		@Override
		public BankAccountConfiguration get() {
			// The one numeric group of 18 and the 4 leading IBAN characters (the country code and
			// two check digits) give the length of 22.
			return CountryBankAccounts.ibanConfiguration(COUNTRY, 22, new BBANFormat(new BBANGroup(BBANGroupType.NUMERIC, 18)));
		}
	}
}
