/*
 * Supplies the Polish bank account configuration through the shared IBAN helper.
 */
package dk.talnotia.eclub.localization;

import dk.talnotia.eclub.localization.bank.BBANFormat;
import dk.talnotia.eclub.localization.bank.BBANGroup;
import dk.talnotia.eclub.localization.bank.BBANGroupType;
import dk.talnotia.eclub.localization.bank.BankAccountConfiguration;
import dk.talnotia.eclub.localization.bank.BankAccountConfigurationFactory;

/**
 * The bank account rules of Poland.
 */
public final class PL {

	private static final String COUNTRY = "PL";

	private PL() {
	}

	/**
	 * Accounts in Poland: holder, IBAN (28 characters) and BIC.
	 */
	public static class PLBankAccountConfigurationFactory implements BankAccountConfigurationFactory {

		@Override
		public BankAccountConfiguration get() {
			// The length 28 is the two-letter country code and two check digits plus the single
			// numeric BBAN group: 2 + 2 + 24 = 28.
			return CountryBankAccounts.ibanConfiguration(COUNTRY, 28, new BBANFormat(new BBANGroup(BBANGroupType.NUMERIC, 24)));
		}
	}
}
