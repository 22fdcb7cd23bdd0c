/*
 * A maximum length rule fixed to the IBAN field; because of normalisation, the spaces of the paper
 * form are not counted.
 */
package dk.talnotia.eclub.localization.bank;

import dk.talnotia.eclub.localization.BankAccountFieldType;

/**
 * The IBAN (without spaces) must have at most a number of characters.
 */
public class BankAccountMaxLengthIbanRule extends BankAccountMaxLengthRule {

	public BankAccountMaxLengthIbanRule(int length) {
		super(BankAccountFieldType.IBAN, length);
	}
}
