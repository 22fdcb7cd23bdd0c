/*
 * Describes South African bank accounts for the bank account configuration framework. The factory
 * builds a configuration with four fields, holder, branch code, account number and account type,
 * in the order they are shown. Branch code, account number and account type must be filled in, and
 * the first two are checked against digit patterns. The enum's numeric codes become the only
 * values the account type field may take, each labelled with its constant name.
 */
package dk.talnotia.eclub.localization;

import java.util.ArrayList;
import java.util.List;

import dk.talnotia.eclub.localization.bank.BankAccountConfiguration;
import dk.talnotia.eclub.localization.bank.BankAccountConfigurationFactory;
import dk.talnotia.eclub.localization.bank.BankAccountPatternRule;
import dk.talnotia.eclub.localization.bank.BankAccountRequiredRule;
import dk.talnotia.eclub.localization.bank.PossibleFieldValue;

/**
 * The bank account rules of South Africa.
 */
public final class ZA {

	/**
	 * Only holds the nested types, so it is never instantiated.
	 */
	private ZA() {
	}

	/**
	 * The kinds of South African accounts, by their clearing codes.
	 */
	public enum ZAAccountType {
		/**
		 * The numbers are what is stored in the account type field, as text: CURRENT is stored as
		 * "1".
		 */
		CURRENT(1), SAVINGS(2), TRANSMISSION(3);

		private final int value;

		ZAAccountType(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}
	}

	/**
	 * South African accounts: holder, branch code (6 digits), account number (up to 11 digits) and account type.
	 */
	public static class ZABankAccountConfigurationFactory implements BankAccountConfigurationFactory {

		/**
		 * Builds a new configuration on every call, so callers may change the one they get.
		 */
		@Override
		public BankAccountConfiguration get() {
			BankAccountConfiguration configuration = new BankAccountConfiguration();
			configuration.addField(BankAccountFieldType.ACCOUNT_HOLDER);
			configuration.addField(BankAccountFieldType.BRANCH_NUMBER);
			configuration.addField(BankAccountFieldType.ACCOUNT_NUMBER);
			configuration.addField(BankAccountFieldType.ACCOUNT_TYPE);
			// The required rule comes before the pattern rule because the pattern rule leaves
			// blank values alone; without it an empty branch code would pass.
			configuration.addRule(new BankAccountRequiredRule(BankAccountFieldType.BRANCH_NUMBER));
			configuration.addRule(new BankAccountPatternRule(BankAccountFieldType.BRANCH_NUMBER, "BBBBBB", "\\d{6}"));
			configuration.addRule(new BankAccountRequiredRule(BankAccountFieldType.ACCOUNT_NUMBER));
			// Accepts 1 to 11 digits, so "12345678901" passes and "123456789012" or "12 345" fail.
			configuration.addRule(new BankAccountPatternRule(BankAccountFieldType.ACCOUNT_NUMBER, "NNNNNNNNNNN", "\\d{1,11}"));
			configuration.addRule(new BankAccountRequiredRule(BankAccountFieldType.ACCOUNT_TYPE));
			List<PossibleFieldValue> types = new ArrayList<>();
			// values() keeps declaration order, so the choices are listed CURRENT, SAVINGS,
			// TRANSMISSION with values "1", "2", "3".
			for (ZAAccountType type : ZAAccountType.values()) {
				types.add(new PossibleFieldValue(String.valueOf(type.getValue()), type.name()));
			}
			configuration.setPossibleValues(BankAccountFieldType.ACCOUNT_TYPE, types);
			return configuration;
		}
	}
}
