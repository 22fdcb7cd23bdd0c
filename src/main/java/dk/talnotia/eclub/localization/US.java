/*
 * Supplies the American bank account configuration: national patterns for routing and account
 * numbers plus a routing number check-digit rule.
 */
package dk.talnotia.eclub.localization;

import dk.talnotia.eclub.localization.bank.BankAccountConfiguration;
import dk.talnotia.eclub.localization.bank.BankAccountConfigurationFactory;
import dk.talnotia.eclub.localization.bank.BankAccountFieldRule;
import dk.talnotia.eclub.localization.bank.BankAccountNumberException;

/**
 * The bank account rules of the United States.
 */
public final class US {

	private US() {
	}

	/**
	 * American accounts: holder, ABA routing number (9 digits with a check digit) and account number (4 to 17
	 * digits).
	 */
	public static class USBankAccountConfigurationFactory implements BankAccountConfigurationFactory {

		@Override
		public BankAccountConfiguration get() {
			BankAccountConfiguration configuration = CountryBankAccounts.nationalConfiguration("\\d{9}", "RRRRRRRRR", "\\d{4,17}",
					"NNNNNNNNNNNNNNNNN");
			configuration.addRule(new RoutingNumberRule());
			return configuration;
		}
	}

	/**
	 * The ABA check: 3, 7 and 1 times the digits in turn add up to a multiple of 10.
	 */
	static final class RoutingNumberRule extends BankAccountFieldRule {

		RoutingNumberRule() {
			super(BankAccountFieldType.REGISTRATION_NUMBER);
		}

		@Override
		protected void check(String value) throws BankAccountNumberException {
			// Values that are not nine digits are passed over; this rule raises nothing for them.
			if (!value.matches("\\d{9}")) {
				return;
			}
			int[] weights = { 3, 7, 1 };
			int sum = 0;
			for (int i = 0; i < 9; i++) {
				// The weights 3, 7, 1 repeat, so 011000015 sums to 7 + 1 + 7 + 5 = 20, a multiple
				// of 10, and passes.
				sum += (value.charAt(i) - '0') * weights[i % 3];
			}
			if (sum % 10 != 0) {
				// The error carries the rule's field, the message key BankAccountRule.checkDigit
				// and the checked value.
				throw new BankAccountNumberException(getField(), "BankAccountRule.checkDigit", value);
			}
		}
	}
}
