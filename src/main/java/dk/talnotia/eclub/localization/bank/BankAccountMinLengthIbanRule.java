/*
 * A minimum length rule fixed to the IBAN field; the length is measured after the spaces are
 * removed.
 */
package dk.talnotia.eclub.localization.bank;

import dk.talnotia.eclub.localization.BankAccountFieldType;

/**
 * The IBAN (without spaces) must have at least a number of characters.
 */
public class BankAccountMinLengthIbanRule extends BankAccountMinLengthRule {

	public BankAccountMinLengthIbanRule(int length) {
		super(BankAccountFieldType.IBAN, length);
	}
}
