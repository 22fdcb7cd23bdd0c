/*
 * Rejects a field that is null or blank, the one case every other field rule lets through.
 */
package dk.talnotia.eclub.localization.bank;

import dk.talnotia.eclub.localization.BankAccountFieldType;

/**
 * The field must be filled in.
 */
public class BankAccountRequiredRule extends BankAccountFieldRule {

	public BankAccountRequiredRule(BankAccountFieldType field) {
		super(field);
	}

	@Override
	public void apply(BankAccountRuleResult result) throws BankAccountRuleException {
		String value = result.getModifiedBankAccount().getValue(getField());
		if (value == null || value.trim().isEmpty()) {
			throw new BankAccountRuleException(getField(), "BankAccountRule.required", getField().getResourceKeyName());
		}
	}

	@Override
	protected void check(String value) {
		// a filled in value keeps the rule
	}
}
