/*
 * Separates a failure of an account number's structure or check digits from other rule failures,
 * while staying a BankAccountRuleException.
 */
package dk.talnotia.eclub.localization.bank;

import dk.talnotia.eclub.localization.BankAccountFieldType;

/**
 * An account number (or IBAN) whose check digits or structure are wrong.
 */
public class BankAccountNumberException extends BankAccountRuleException {

	private static final long serialVersionUID = 1L;

	public BankAccountNumberException(BankAccountFieldType field, String resourceKey, Object... arguments) {
		super(field, resourceKey, arguments);
	}
}
