/*
 * Builds Norway's bank account configuration, in which the account number is typed in and the IBAN
 * is an inactive field filled from it. Rules are added in this order: required, the 11 digit
 * pattern, the check digit test, and the IBAN fill, which belongs only to the auto completion
 * group. The check digit rule and the fill rule both drop spaces and dots first and do nothing for
 * numbers that are not then 11 digits.
 */
package dk.talnotia.eclub.localization;

import dk.talnotia.eclub.localization.bank.BankAccountConfiguration;
import dk.talnotia.eclub.localization.bank.BankAccountConfigurationFactory;
import dk.talnotia.eclub.localization.bank.BankAccountFieldRule;
import dk.talnotia.eclub.localization.bank.BankAccountNumberException;
import dk.talnotia.eclub.localization.bank.BankAccountPatternRule;
import dk.talnotia.eclub.localization.bank.BankAccountRequiredRule;
import dk.talnotia.eclub.localization.bank.BankAccountRule;
import dk.talnotia.eclub.localization.bank.BankAccountRuleGroup;
import dk.talnotia.eclub.localization.bank.BankAccountRuleResult;
import dk.talnotia.eclub.localization.bank.IBANUtil;

/**
 * The bank account rules of Norway.
 */
public final class NO {

	private NO() {
	}

	/**
	 * Norwegian accounts: holder and account number (11 digits, the last a modulus 11 check digit); the IBAN is
	 * filled in from the account number.
	 */
	public static class NOBankAccountConfigurationFactory implements BankAccountConfigurationFactory {

		@Override
		public BankAccountConfiguration get() {
			BankAccountConfiguration configuration = new BankAccountConfiguration();
			configuration.addField(BankAccountFieldType.ACCOUNT_HOLDER);
			configuration.addField(BankAccountFieldType.ACCOUNT_NUMBER);
			// The IBAN is added as an inactive field; NOBankAccountFillIbanRule sets its value.
			configuration.addInactiveField(BankAccountFieldType.IBAN);
			configuration.addRule(new BankAccountRequiredRule(BankAccountFieldType.ACCOUNT_NUMBER));
			configuration.addRule(new BankAccountPatternRule(BankAccountFieldType.ACCOUNT_NUMBER, "NNNNNNNNNNN", "\\d{11}"));
			configuration.addRule(new NOAccountNumberRule());
			configuration.addRule(new NOBankAccountFillIbanRule());
			return configuration;
		}
	}

	/**
	 * The check digit of a Norwegian account number: weights 5,4,3,2,7,6,5,4,3,2 on the first ten digits, 11 minus
	 * the rest of dividing by 11 (0 for 11; 10 is never a valid account).
	 */
	static final class NOAccountNumberRule extends BankAccountFieldRule {

		NOAccountNumberRule() {
			super(BankAccountFieldType.ACCOUNT_NUMBER);
		}

		@Override
		protected void check(String value) throws BankAccountNumberException {
			// Spaces and dots are ignored, e.g. "1234.56.78903" is read as "12345678903".
			String digits = value.replaceAll("[\\s.]", "");
			if (!digits.matches("\\d{11}")) {
				// Malformed numbers pass this rule without an error of its own; the pattern rule
				// reports them.
				return;
			}
			int[] weights = { 5, 4, 3, 2, 7, 6, 5, 4, 3, 2 };
			int sum = 0;
			for (int i = 0; i < 10; i++) {
				sum += (digits.charAt(i) - '0') * weights[i];
			}
			// Example "12345678903": the weighted sum of the first ten digits is
			// 5+8+9+8+35+36+35+32+27+0 = 195, and 195 % 11 = 8, so the check digit is 11 - 8 = 3,
			// which matches the last digit.
			int check = 11 - sum % 11;
			check = check == 11 ? 0 : check;
			// A result of 10 cannot be written as one digit, so such a number is always rejected.
			if (check == 10 || check != digits.charAt(10) - '0') {
				throw new BankAccountNumberException(getField(), "BankAccountRule.checkDigit", value);
			}
		}
	}

	/**
	 * Fills in the IBAN of a Norwegian account number.
	 */
	public static class NOBankAccountFillIbanRule implements BankAccountRule {

		@Override
		public boolean isInGroup(BankAccountRuleGroup group) {
			// Only the auto completion group contains this rule, so validation runs never change
			// the account.
			return group == BankAccountRuleGroup.AUTO_COMPLETION;
		}

		@Override
		public void apply(BankAccountRuleResult result) {
			BankAccount account = result.getModifiedBankAccount();
			String number = account.getAccountNumber();
			// A missing number, or one that is not 11 digits after cleaning, leaves the account as
			// it is.
			if (number != null && number.replaceAll("[\\s.]", "").matches("\\d{11}")) {
				// The cleaned digits, not the typed text, go into the IBAN together with "NO", and
				// the account returned by withValue becomes the result's modified account.
				result.setModifiedBankAccount(account.withValue(BankAccountFieldType.IBAN,
						IBANUtil.generateIban("NO", number.replaceAll("[\\s.]", ""))));
			}
		}
	}
}
