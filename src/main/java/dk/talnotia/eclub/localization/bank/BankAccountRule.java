/*
 * The contract shared by every rule in a configuration. isInGroup decides when a rule runs, and
 * getFields decides which field queries see it.
 */
package dk.talnotia.eclub.localization.bank;

import java.util.Collections;
import java.util.Set;

import dk.talnotia.eclub.localization.BankAccountFieldType;

/**
 * A rule of a bank account configuration.
 */
public interface BankAccountRule {

	/**
	 * @return whether the rule is applied with the group
	 */
	boolean isInGroup(BankAccountRuleGroup group);

	/**
	 * Checks (or completes) the account of the result; a completing rule sets the modified account, a doubt is
	 * added as a warning.
	 *
	 * @throws BankAccountRuleException when the account breaks the rule
	 */
	void apply(BankAccountRuleResult result) throws BankAccountRuleException;

	/**
	 * @return the fields the rule reads or sets
	 */
	default Set<BankAccountFieldType> getFields() {
		// With no fields, the rule is run only by the applyRules overload that takes no field, and
		// never appears in getRelatedFields.
		return Collections.emptySet();
	}
}
