/*
 * Checks the national part of an IBAN against a country's BBAN format during validation.
 */
package dk.talnotia.eclub.localization.bank;

import dk.talnotia.eclub.localization.BankAccountFieldType;

/**
 * The national part of the IBAN must have the country's structure.
 */
public class BankAccountBBANRule extends BankAccountFieldRule {

	private final BBANFormat format;

	public BankAccountBBANRule(BBANFormat format) {
		super(BankAccountFieldType.IBAN);
		this.format = format;
	}

	@Override
	protected void check(String value) throws BankAccountNumberException {
		// The value is already normalised; substring(4) drops the country code and check digits,
		// so "DK5000400440116243" is tested as "00400440116243". Values of four characters or
		// fewer have no BBAN and are rejected.
		if (value.length() < 5 || !format.matches(value.substring(4))) {
			throw new BankAccountNumberException(getField(), "BankAccountRule.bban", value);
		}
	}
}
