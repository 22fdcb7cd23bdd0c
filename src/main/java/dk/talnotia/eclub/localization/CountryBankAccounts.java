/*
 * Builds fresh BankAccountConfiguration objects in the two shapes the country classes share, an
 * IBAN form and a national registration-plus-account form. Each country factory then fills in only
 * its own numbers and may add further fields and rules to the configuration it gets back.
 */
package dk.talnotia.eclub.localization;

import dk.talnotia.eclub.localization.bank.BBANFormat;
import dk.talnotia.eclub.localization.bank.BankAccountBBANRule;
import dk.talnotia.eclub.localization.bank.BankAccountConfiguration;
import dk.talnotia.eclub.localization.bank.BankAccountIbanModulusRule;
import dk.talnotia.eclub.localization.bank.BankAccountMaxLengthIbanRule;
import dk.talnotia.eclub.localization.bank.BankAccountMaxLengthRule;
import dk.talnotia.eclub.localization.bank.BankAccountMinLengthIbanRule;
import dk.talnotia.eclub.localization.bank.BankAccountPatternRule;
import dk.talnotia.eclub.localization.bank.BankAccountRequiredRule;
import dk.talnotia.eclub.localization.bank.BankAccountStartsWithCountryRule;

/**
 * The parts the countries' bank account configurations share.
 */
final class CountryBankAccounts {

	private CountryBankAccounts() {
	}

	/**
	 * @return holder, IBAN of the country (its length and BBAN structure, check digits) and BIC
	 */
	static BankAccountConfiguration ibanConfiguration(String country, int length, BBANFormat bban) {
		// Only the IBAN gets a required rule; the BIC has length and pattern rules but no required
		// rule.
		BankAccountConfiguration configuration = new BankAccountConfiguration();
		configuration.addField(BankAccountFieldType.ACCOUNT_HOLDER);
		configuration.addField(BankAccountFieldType.IBAN);
		configuration.addField(BankAccountFieldType.BIC);
		configuration.addRule(new BankAccountRequiredRule(BankAccountFieldType.IBAN));
		configuration.addRule(new BankAccountStartsWithCountryRule(BankAccountFieldType.IBAN, country));
		// Equal minimum and maximum make the IBAN length exact, for example 20 for Austria.
		configuration.addRule(new BankAccountMinLengthIbanRule(length));
		configuration.addRule(new BankAccountMaxLengthIbanRule(length));
		configuration.addRule(new BankAccountBBANRule(bban));
		configuration.addRule(new BankAccountIbanModulusRule());
		configuration.addRule(new BankAccountMaxLengthRule(BankAccountFieldType.BIC, 11));
		// A BIC is six letters and two letters or digits, optionally followed by three more, which
		// fits the 11-character maximum above.
		configuration.addRule(new BankAccountPatternRule(BankAccountFieldType.BIC, "BIC", "[A-Z]{6}[A-Z0-9]{2}([A-Z0-9]{3})?"));
		return configuration;
	}

	/**
	 * @return holder and the national registration (sort code, clearing number, ...) and account numbers
	 */
	static BankAccountConfiguration nationalConfiguration(String registrationPattern, String registrationName,
			String accountPattern, String accountName) {
		// Each call makes a new configuration, so additions such as Canada's branch field stay in
		// that country's configuration.
		BankAccountConfiguration configuration = new BankAccountConfiguration();
		configuration.addField(BankAccountFieldType.ACCOUNT_HOLDER);
		configuration.addField(BankAccountFieldType.REGISTRATION_NUMBER);
		configuration.addField(BankAccountFieldType.ACCOUNT_NUMBER);
		configuration.addRule(new BankAccountRequiredRule(BankAccountFieldType.REGISTRATION_NUMBER));
		// The pattern rule takes the name before the pattern, the reverse of this method's
		// parameter order.
		configuration.addRule(new BankAccountPatternRule(BankAccountFieldType.REGISTRATION_NUMBER, registrationName,
				registrationPattern));
		configuration.addRule(new BankAccountRequiredRule(BankAccountFieldType.ACCOUNT_NUMBER));
		configuration.addRule(new BankAccountPatternRule(BankAccountFieldType.ACCOUNT_NUMBER, accountName, accountPattern));
		return configuration;
	}
}
