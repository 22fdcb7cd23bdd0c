package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.localization.bank.BankAccountRule;

import java.util.List;

/**
 * Supplies the bank account rules that apply on top of the built-in ones for some countries.
 */
public interface BankAccountAdditionalRuleProvider {

	/**
	 * @param countries ISO country codes
	 */
	List<BankAccountRule> getAdditionalBankAccountRules(String[] countries);
}
