package com.dorviren.clublead.client.gl.payment;

import dk.talnotia.eclub.localization.BankAccount;

/**
 * Event fired when bank account view changes
 */
public interface BankAccountListener {
	/**
	 * Info about bank account value changed
	 * @param bankAccount
	 */
	void bankAccountChanged(BankAccount bankAccount);
}
