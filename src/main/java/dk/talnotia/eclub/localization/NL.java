/*
 * Supplies the Netherlands' bank account configuration. The nested factory hands the country code,
 * the IBAN length of 18 and a two-group layout of the account part to the shared builder in
 * CountryBankAccounts.
 */
package dk.talnotia.eclub.localization;

import dk.talnotia.eclub.localization.bank.BBANFormat;
import dk.talnotia.eclub.localization.bank.BBANGroup;
import dk.talnotia.eclub.localization.bank.BBANGroupType;
import dk.talnotia.eclub.localization.bank.BankAccountConfiguration;
import dk.talnotia.eclub.localization.bank.BankAccountConfigurationFactory;

/**
 * The bank account rules of the Netherlands.
 */
public final class NL {

	private static final String COUNTRY = "NL";

	private NL() {
	}

	/**
	 * Accounts in the Netherlands: holder, IBAN (18 characters) and BIC.
	 */
	public static class NLBankAccountConfigurationFactory implements BankAccountConfigurationFactory {

		@Override
		public BankAccountConfiguration get() {
			// 4 letters and 10 digits make 14, and the 4 leading IBAN characters bring the total
			// to 18.
			return CountryBankAccounts.ibanConfiguration(COUNTRY, 18, new BBANFormat(new BBANGroup(BBANGroupType.ALPHA, 4), new BBANGroup(BBANGroupType.NUMERIC, 10)));
		}
	}
}
