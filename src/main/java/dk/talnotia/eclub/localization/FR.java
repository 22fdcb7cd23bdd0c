/*
 * Holds two French bank account configurations. The first is a plain IBAN configuration built
 * through CountryBankAccounts. The second, for SEPA direct debits, reuses the general SEPA
 * factory, so accounts of any SEPA country are accepted.
 */
package dk.talnotia.eclub.localization;

import dk.talnotia.eclub.localization.bank.BBANFormat;
import dk.talnotia.eclub.localization.bank.BBANGroup;
import dk.talnotia.eclub.localization.bank.BBANGroupType;
import dk.talnotia.eclub.localization.bank.BankAccountConfiguration;
import dk.talnotia.eclub.localization.bank.BankAccountConfigurationFactory;
import dk.talnotia.eclub.localization.sepa.SepaBankAccountConfigurationFactory;

/**
 * The bank account rules of France.
 */
public final class FR {

	private static final String COUNTRY = "FR";

	private FR() {
	}

	/**
	 * Accounts in France: holder, IBAN (27 characters) and BIC.
	 */
	public static class FRBankAccountConfigurationFactory implements BankAccountConfigurationFactory {

		@Override
		public BankAccountConfiguration get() {
			// The groups of 10 numeric, 11 alphanumeric and 2 numeric characters make 23, and the
			// 4 leading IBAN characters bring the total to 27.
			return CountryBankAccounts.ibanConfiguration(COUNTRY, 27, new BBANFormat(new BBANGroup(BBANGroupType.NUMERIC, 10), new BBANGroup(BBANGroupType.ALPHANUMERIC, 11), new BBANGroup(BBANGroupType.NUMERIC, 2)));
		}
	}

	/**
	 * Accounts of any SEPA country, for French SEPA direct debits.
	 */
	public static class FRSepaBankAccountConfigurationFactory implements BankAccountConfigurationFactory {

		@Override
		public BankAccountConfiguration get() {
			// Makes a new SEPA factory on every call and returns whatever it builds.
			return new SepaBankAccountConfigurationFactory().get();
		}
	}
}
