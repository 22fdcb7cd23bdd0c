/*
 * Rejects a field whose normalised value is longer than the limit;
 * BankAccountConfiguration.getMaxLength also reads the limit.
 */
package dk.talnotia.eclub.localization.bank;

import dk.talnotia.eclub.localization.BankAccountFieldType;

/**
 * The field must have at most a number of characters.
 */
public class BankAccountMaxLengthRule extends BankAccountFieldRule {

	private final int length;

	public BankAccountMaxLengthRule(BankAccountFieldType field, int length) {
		super(field);
		this.length = length;
	}

	public int getLength() {
		return length;
	}

	@Override
	protected void check(String value) throws BankAccountRuleException {
		// The length of the trimmed value is measured: with a limit of 18, "DK50 0040 0440 1162
		// 43" passes because normalisation leaves 18 characters.
		if (value.length() > length) {
			throw new BankAccountRuleException(getField(), "BankAccountRule.maxLength", getField().getResourceKeyName(),
					length);
		}
	}
}
