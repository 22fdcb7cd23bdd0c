/*
 * Runs the checks of a sort code modulus table during validation. apply reduces the sort code and
 * the account number to digits and stops unless there are 6 and 8 of them. It then collects the
 * table lines whose range covers the sort code, in table order. If any covering line has the
 * exception flag, nothing is checked; otherwise every covering line must pass, and the first that
 * fails is reported on the account number with its method.
 */
package dk.talnotia.eclub.localization.bank;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import dk.talnotia.eclub.localization.BankAccountFieldType;

/**
 * The modulus check of British accounts by the sort code modulus weight table: each line names a range of sort
 * codes, a method (MOD10, MOD11 or DBLAL) and 14 weights for the 6 digits of the sort code and the 8 of the account
 * number. The weighted sum (for DBLAL the sum of the digits of the products) must divide by 10 or 11. A sort code in
 * no range cannot be checked and passes; a sort code whose line carries an exception number is passed unchecked as
 * well, as its exception is not applied here. Every other line of the sort code must pass.
 */
public class SortCodeModulusRule implements BankAccountRule {

	/**
	 * One line of the table.
	 */
	public static final class Check {
		private final int from;
		private final int to;
		private final String method;
		/**
		 * Weights 0 to 5 apply to the sort code digits and 6 to 13 to the account number digits.
		 */
		private final int[] weights;
		/**
		 * True when the line has an exception number; apply then skips the whole sort code.
		 */
		private final boolean exception;

		public Check(int from, int to, String method, int[] weights, boolean exception) {
			// Rejecting any other count here lets passes index up to 13 without a bounds check.
			if (weights.length != 14) {
				throw new IllegalArgumentException("A check needs 14 weights");
			}
			this.from = from;
			this.to = to;
			this.method = method;
			this.weights = weights.clone();
			this.exception = exception;
		}

		boolean covers(int sortCode) {
			// Both ends are inclusive: a line from 200000 to 200099 covers 200099.
			return sortCode >= from && sortCode <= to;
		}

		boolean passes(String digits) {
			int sum = 0;
			for (int i = 0; i < 14; i++) {
				int product = (digits.charAt(i) - '0') * weights[i];
				// For DBLAL a product of 14 counts as 1 + 4 = 5. Any other method adds the product
				// itself.
				sum += "DBLAL".equals(method) ? product / 10 + product % 10 : product;
			}
			// Only "MOD11" divides by 11; "DBLAL", "MOD10" and any unknown method divide by 10.
			return sum % ("MOD11".equals(method) ? 11 : 10) == 0;
		}
	}

	private final List<Check> checks;

	public SortCodeModulusRule(List<Check> checks) {
		// A copy is taken, so later changes to the caller's list do not change the rule.
		this.checks = Collections.unmodifiableList(new ArrayList<>(checks));
	}

	@Override
	public boolean isInGroup(BankAccountRuleGroup group) {
		return group == BankAccountRuleGroup.VALIDATION_CLIENT || group == BankAccountRuleGroup.VALIDATION_API;
	}

	@Override
	public void apply(BankAccountRuleResult result) throws BankAccountRuleException {
		// "12-34-56" gives "123456"; a null field gives "" and the rule then does nothing.
		String sortCode = digits(result.getModifiedBankAccount().getValue(BankAccountFieldType.REGISTRATION_NUMBER));
		String account = digits(result.getModifiedBankAccount().getValue(BankAccountFieldType.ACCOUNT_NUMBER));
		// Wrong lengths are left to the other rules, and passes needs exactly 14 digits.
		if (sortCode.length() != 6 || account.length() != 8) {
			return;
		}
		// Leading zeros are lost here, so the sort code is compared as a number: "012345" is
		// 12345.
		int code = Integer.parseInt(sortCode);
		List<Check> applying = new ArrayList<>();
		for (Check check : checks) {
			if (check.covers(code)) {
				if (check.exception) {
					// Returns at the first covering exception line, even if other covering lines
					// come before or after it.
					return;
				}
				applying.add(check);
			}
		}
		for (Check check : applying) {
			if (!check.passes(sortCode + account)) {
				// The error names the failing line's method as its argument.
				throw new BankAccountRuleException(BankAccountFieldType.ACCOUNT_NUMBER, "BankAccountRule.modulus",
						BankAccountFieldType.ACCOUNT_NUMBER.getResourceKeyName(), check.method);
			}
		}
	}

	private static String digits(String value) {
		return value == null ? "" : value.replaceAll("\\D", "");
	}

	@Override
	public Set<BankAccountFieldType> getFields() {
		return EnumSet.of(BankAccountFieldType.REGISTRATION_NUMBER, BankAccountFieldType.ACCOUNT_NUMBER);
	}
}
