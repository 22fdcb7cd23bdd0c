/*
 * Checks that the whole normalised value matches a regular expression, and names the expected form
 * in the error.
 */
package dk.talnotia.eclub.localization.bank;

import java.util.regex.Pattern;

import dk.talnotia.eclub.localization.BankAccountFieldType;

/**
 * The field must match a regular expression; the name tells people the expected form.
 */
public class BankAccountPatternRule extends BankAccountFieldRule {

	private final String name;
	private final Pattern pattern;

	public BankAccountPatternRule(BankAccountFieldType field, String name, String regex) {
		super(field);
		this.name = name;
		// The expression is compiled once, so an invalid regex fails when the configuration is
		// built, not during validation.
		this.pattern = Pattern.compile(regex);
	}

	@Override
	protected void check(String value) throws BankAccountRuleException {
		// matches() requires the whole value to match, so "\\d{6}" rejects "1234567".
		if (!pattern.matcher(value).matches()) {
			throw new BankAccountRuleException(getField(), "BankAccountRule.pattern", getField().getResourceKeyName(), name);
		}
	}
}
