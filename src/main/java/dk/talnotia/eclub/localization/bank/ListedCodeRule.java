/*
 * Checks that a bank code built from one or more fields appears in a known set of codes. The code
 * is the digits of the fields concatenated in the given order. Nothing is checked when any of the
 * fields is blank, and a failure is reported on the first field.
 */
package dk.talnotia.eclub.localization.bank;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

import dk.talnotia.eclub.localization.BankAccountFieldType;

/**
 * The bank code of an account, made of the digits of one or more fields in order, must be one of a file's codes.
 * Accounts with a field left empty are left to the other rules.
 */
public class ListedCodeRule implements BankAccountRule {

	private final BankAccountFieldType[] fields;
	private final Set<String> codes;

	public ListedCodeRule(Set<String> codes, BankAccountFieldType... fields) {
		// A read-only view of the caller's set, so later changes to that set still show through.
		this.codes = Collections.unmodifiableSet(codes);
		// The field array is cloned, so changing the caller's array does not change the rule.
		this.fields = fields.clone();
	}

	@Override
	public boolean isInGroup(BankAccountRuleGroup group) {
		// Validation only, like the field rules.
		return group == BankAccountRuleGroup.VALIDATION_CLIENT || group == BankAccountRuleGroup.VALIDATION_API;
	}

	@Override
	public void apply(BankAccountRuleResult result) throws BankAccountRuleException {
		StringBuilder code = new StringBuilder();
		for (BankAccountFieldType field : fields) {
			String value = result.getModifiedBankAccount().getValue(field);
			// Returns without an error, leaving the required rules to report blank fields.
			if (value == null || value.trim().isEmpty()) {
				return;
			}
			// Only the digits are kept: "12-34" and "5678" give "12345678".
			code.append(value.replaceAll("\\D", ""));
		}
		if (!codes.contains(code.toString())) {
			throw new BankAccountRuleException(fields[0], "BankAccountRule.unknownBank", fields[0].getResourceKeyName(),
					code.toString());
		}
	}

	@Override
	public Set<BankAccountFieldType> getFields() {
		// Returns a new set on each call, so callers may change it.
		Set<BankAccountFieldType> set = EnumSet.noneOf(BankAccountFieldType.class);
		Collections.addAll(set, fields);
		return set;
	}
}
