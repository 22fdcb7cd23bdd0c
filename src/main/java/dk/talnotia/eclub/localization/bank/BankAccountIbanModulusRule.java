/*
 * Validates an IBAN's check digits with IBANUtil.isValid and throws a number exception when they
 * do not hold.
 */
package dk.talnotia.eclub.localization.bank;

import dk.talnotia.eclub.localization.BankAccountFieldType;

/**
 * The IBAN's check digits must hold: the number read as ISO 13616 says must leave 1 when divided by 97.
 */
public class BankAccountIbanModulusRule extends BankAccountFieldRule {

	public BankAccountIbanModulusRule() {
		super(BankAccountFieldType.IBAN);
	}

	@Override
	protected void check(String value) throws BankAccountNumberException {
		// isValid also rejects values that are not two letters, two digits and 1 to 30 letters or
		// digits.
		if (!IBANUtil.isValid(value)) {
			throw new BankAccountNumberException(getField(), "BankAccountRule.ibanCheckDigits", value);
		}
	}
}
