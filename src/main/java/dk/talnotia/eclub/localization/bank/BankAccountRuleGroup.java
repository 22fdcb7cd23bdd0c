/*
 * The occasions on which a bank account rule may be applied.
 */
package dk.talnotia.eclub.localization.bank;

/**
 * When a bank account rule is applied: while the user types (client validation), before the account is used
 * (validation against the payment provider's rules), or to fill in fields from the others (auto completion).
 */
public enum BankAccountRuleGroup {
	VALIDATION_CLIENT, VALIDATION_API, AUTO_COMPLETION
}
