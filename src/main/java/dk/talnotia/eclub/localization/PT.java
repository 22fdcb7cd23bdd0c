/*
 * Supplies the Portuguese bank account configuration through the shared IBAN helper.
 */
package dk.talnotia.eclub.localization;

import dk.talnotia.eclub.localization.bank.BBANFormat;
import dk.talnotia.eclub.localization.bank.BBANGroup;
import dk.talnotia.eclub.localization.bank.BBANGroupType;
import dk.talnotia.eclub.localization.bank.BankAccountConfiguration;
import dk.talnotia.eclub.localization.bank.BankAccountConfigurationFactory;

/**
 * The bank account rules of Portugal.
 */
public final class PT {

	private static final String COUNTRY = "PT";

	private PT() {
	}

	/**
	 * Accounts in Portugal: holder, IBAN (25 characters) and BIC.
	 */
	public static class PTBankAccountConfigurationFactory implements BankAccountConfigurationFactory {

		@Override
		public BankAccountConfiguration get() {
			// The length 25 is the two-letter country code and two check digits plus the single
			// numeric BBAN group: 2 + 2 + 21 = 25.
			return CountryBankAccounts.ibanConfiguration(COUNTRY, 25, new BBANFormat(new BBANGroup(BBANGroupType.NUMERIC, 21)));
		}
	}
}
