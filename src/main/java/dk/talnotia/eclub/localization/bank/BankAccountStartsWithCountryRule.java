/*
 * Checks that a field begins with a given country code.
 */
package dk.talnotia.eclub.localization.bank;

import dk.talnotia.eclub.localization.BankAccountFieldType;

/**
 * The field (an IBAN) must start with the country's code.
 */
public class BankAccountStartsWithCountryRule extends BankAccountFieldRule {

	private final String country;

	public BankAccountStartsWithCountryRule(BankAccountFieldType field, String country) {
		super(field);
		this.country = country;
	}

	@Override
	protected void check(String value) throws BankAccountRuleException {
		// The comparison ignores case, so "dk50..." passes for country "DK".
		if (!value.toUpperCase().startsWith(country.toUpperCase())) {
			throw new BankAccountRuleException(getField(), "BankAccountRule.country", getField().getResourceKeyName(), country);
		}
	}
}
