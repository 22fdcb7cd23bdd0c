/*
 * Package-private helper that builds BankAccountConfiguration objects for the country classes in
 * this package. Each call creates a new configuration, adds its fields in a fixed order and then
 * gives each number field a required rule and a pattern rule. The account holder field therefore
 * carries no rule of its own.
 */
package com.dorviren.localization;

import dk.talnotia.eclub.localization.BankAccountFieldType;
import dk.talnotia.eclub.localization.bank.BankAccountConfiguration;
import dk.talnotia.eclub.localization.bank.BankAccountPatternRule;
import dk.talnotia.eclub.localization.bank.BankAccountRequiredRule;

/**
 * Bank account configurations of countries without IBAN.
 */
final class NationalBankAccounts {

	private NationalBankAccounts() {
	}

	/**
	 * @return holder, bank (registration) number and account number, both required and of the given forms
	 */
	static BankAccountConfiguration withBankCode(final String bankCodePattern, final String bankCodeName,
			final String accountPattern, final String accountName) {
		BankAccountConfiguration configuration = new BankAccountConfiguration();
		configuration.addField(BankAccountFieldType.ACCOUNT_HOLDER);
		configuration.addField(BankAccountFieldType.REGISTRATION_NUMBER);
		configuration.addField(BankAccountFieldType.ACCOUNT_NUMBER);
		configuration.addRule(new BankAccountRequiredRule(BankAccountFieldType.REGISTRATION_NUMBER));
		// BankAccountPatternRule takes the name before the pattern, the reverse of this method's
		// parameters. Example: SG passes \d{7} and BBBBCCC, which arrive here as pattern and name.
		configuration.addRule(new BankAccountPatternRule(BankAccountFieldType.REGISTRATION_NUMBER, bankCodeName, bankCodePattern));
		configuration.addRule(new BankAccountRequiredRule(BankAccountFieldType.ACCOUNT_NUMBER));
		configuration.addRule(new BankAccountPatternRule(BankAccountFieldType.ACCOUNT_NUMBER, accountName, accountPattern));
		return configuration;
	}

	/**
	 * @return holder and account number, required and of the given form (accounts of one bank)
	 */
	static BankAccountConfiguration accountOnly(final String accountPattern, final String accountName) {
		// Same as withBankCode, but without the registration number field and its two rules.
		BankAccountConfiguration configuration = new BankAccountConfiguration();
		configuration.addField(BankAccountFieldType.ACCOUNT_HOLDER);
		configuration.addField(BankAccountFieldType.ACCOUNT_NUMBER);
		configuration.addRule(new BankAccountRequiredRule(BankAccountFieldType.ACCOUNT_NUMBER));
		configuration.addRule(new BankAccountPatternRule(BankAccountFieldType.ACCOUNT_NUMBER, accountName, accountPattern));
		return configuration;
	}
}
