/*
 * Rejects a field whose normalised value is shorter than the limit; an empty value is never
 * checked here.
 */
package dk.talnotia.eclub.localization.bank;

import dk.talnotia.eclub.localization.BankAccountFieldType;

/**
 * The field must have at least a number of characters.
 */
public class BankAccountMinLengthRule extends BankAccountFieldRule {

	private final int length;

	public BankAccountMinLengthRule(BankAccountFieldType field, int length) {
		super(field);
		this.length = length;
	}

	public int getLength() {
		return length;
	}

	@Override
	protected void check(String value) throws BankAccountRuleException {
		// With a limit of 4, "123" fails and " 1234 " passes because it is trimmed first.
		if (value.length() < length) {
			throw new BankAccountRuleException(getField(), "BankAccountRule.minLength", getField().getResourceKeyName(),
					length);
		}
	}
}
