/*
 * The base class for single-field rules. apply reads the field from the result's current account,
 * skips null and blank values, normalises the rest and passes them to check. Subclasses only
 * implement check, so every field rule except those that override apply ignores an empty field.
 */
package dk.talnotia.eclub.localization.bank;

import java.util.Collections;
import java.util.Set;

import dk.talnotia.eclub.localization.BankAccountFieldType;

/**
 * A validation rule of one field, applied in client and provider validation. Rules other than the required rule
 * leave an empty field alone.
 */
public abstract class BankAccountFieldRule implements BankAccountRule {

	private final BankAccountFieldType field;

	protected BankAccountFieldRule(BankAccountFieldType field) {
		this.field = field;
	}

	public BankAccountFieldType getField() {
		return field;
	}

	@Override
	public Set<BankAccountFieldType> getFields() {
		// Reports this one field, so applyRules for the field and getRelatedFields pick up the
		// rule.
		return Collections.singleton(getField());
	}

	@Override
	public boolean isInGroup(BankAccountRuleGroup group) {
		// Never in AUTO_COMPLETION, so a field rule only validates and never fills in values.
		return group == BankAccountRuleGroup.VALIDATION_CLIENT || group == BankAccountRuleGroup.VALIDATION_API;
	}

	@Override
	public void apply(BankAccountRuleResult result) throws BankAccountRuleException {
		String value = result.getModifiedBankAccount().getValue(field);
		// A blank value is skipped before normalising, so check never receives an empty string.
		if (value != null && !value.trim().isEmpty()) {
			check(normalize(value));
		}
	}

	/**
	 * @return the value as the rule reads it: trimmed; an IBAN without spaces and upper-cased
	 */
	protected String normalize(String value) {
		// For IBAN, "dk50 0040 0440 1162 43" becomes "DK5000400440116243"; other fields are only
		// trimmed.
		return field == BankAccountFieldType.IBAN ? IBANUtil.normalize(value) : value.trim();
	}

	/**
	 * Checks a non-empty value.
	 */
	protected abstract void check(String value) throws BankAccountRuleException;
}
