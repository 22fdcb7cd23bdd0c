/*
 * Lists the bank account fields that configurations, rules and BankAccount's generic accessors
 * refer to, each with a resource key for its label.
 */
package dk.talnotia.eclub.localization;

import dk.talnotia.eclub.base.Localizable;

/**
 * The fields of a bank account. Which fields a country's accounts use is told by its bank account configuration.
 */
public enum BankAccountFieldType implements Localizable {
	ACCOUNT_HOLDER, REGISTRATION_NUMBER, BRANCH_NUMBER, BANK_NAME, ACCOUNT_NUMBER, CONTROL_DIGITS, EXTRA_INFO, IBAN, BIC,
	ACCOUNT_TYPE;

	@Override
	public String getResourceKeyName() {
		// For example, IBAN gives "BankAccountFieldType.IBAN".
		return "BankAccountFieldType." + name();
	}
}
