/*
 * The shared state of one applyRules call: the current account and the warnings collected so far.
 */
package dk.talnotia.eclub.localization.bank;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import dk.talnotia.eclub.localization.BankAccount;

/**
 * What applying the rules of a configuration gave: the account as the rules left it (auto completion may fill in
 * fields) and the warnings.
 */
public class BankAccountRuleResult {

	/**
	 * Each rule reads this account, so a rule that replaces it also replaces what every later rule
	 * sees.
	 */
	private BankAccount modifiedBankAccount;
	private final List<BankAccountRuleWarning> warnings = new ArrayList<>();

	public BankAccountRuleResult(BankAccount bankAccount) {
		this.modifiedBankAccount = bankAccount;
	}

	public BankAccount getModifiedBankAccount() {
		return modifiedBankAccount;
	}

	public void setModifiedBankAccount(BankAccount modifiedBankAccount) {
		this.modifiedBankAccount = modifiedBankAccount;
	}

	public Collection<BankAccountRuleWarning> getWarnings() {
		// Returns a read-only view; rules add warnings only through addWarning.
		return Collections.unmodifiableList(warnings);
	}

	public void addWarning(BankAccountRuleWarning warning) {
		warnings.add(warning);
	}
}
