/*
 * Builds the field list and checks for SEPA bank accounts: holder, IBAN and BIC are shown as
 * fields, but only IBAN and BIC carry rules. Each call to get returns a new configuration, so
 * callers may change theirs without touching others.
 */
package dk.talnotia.eclub.localization.sepa;

import dk.talnotia.eclub.localization.BankAccountFieldType;
import dk.talnotia.eclub.localization.bank.BankAccountConfiguration;
import dk.talnotia.eclub.localization.bank.BankAccountConfigurationFactory;
import dk.talnotia.eclub.localization.bank.BankAccountIbanModulusRule;
import dk.talnotia.eclub.localization.bank.BankAccountMaxLengthRule;
import dk.talnotia.eclub.localization.bank.BankAccountMinLengthRule;
import dk.talnotia.eclub.localization.bank.BankAccountPatternRule;
import dk.talnotia.eclub.localization.bank.BankAccountRequiredRule;

/**
 * SEPA accounts: holder, IBAN (any SEPA country) and BIC.
 */
public class SepaBankAccountConfigurationFactory implements BankAccountConfigurationFactory {

	@Override
	public BankAccountConfiguration get() {
		BankAccountConfiguration configuration = new BankAccountConfiguration();
		configuration.addField(BankAccountFieldType.ACCOUNT_HOLDER);
		configuration.addField(BankAccountFieldType.IBAN);
		configuration.addField(BankAccountFieldType.BIC);
		configuration.addRule(new BankAccountRequiredRule(BankAccountFieldType.IBAN));
		// IBAN lengths from 15 to 34 characters are accepted.
		configuration.addRule(new BankAccountMinLengthRule(BankAccountFieldType.IBAN, 15));
		configuration.addRule(new BankAccountMaxLengthRule(BankAccountFieldType.IBAN, 34));
		// The pattern is two capital letters, two digits, then one or more capital letters or
		// digits. As written, it allows no spaces or lower-case letters.
		configuration.addRule(new BankAccountPatternRule(BankAccountFieldType.IBAN, "IBAN", "[A-Z]{2}[0-9]{2}[A-Z0-9]+"));
		configuration.addRule(new BankAccountIbanModulusRule());
		// Only 8 or 11 characters pass: six letters, two letters or digits, then an optional block
		// of three. BIC gets no required rule, unlike IBAN.
		configuration.addRule(new BankAccountPatternRule(BankAccountFieldType.BIC, "BIC", "[A-Z]{6}[A-Z0-9]{2}([A-Z0-9]{3})?"));
		return configuration;
	}
}
