/*
 * One-method callback: callers pass only the person key, and finding the case and deciding whether
 * to close it rest with implementations.
 */
package com.dorviren.clublead.gl.payment;

import dk.talnotia.eclub.person.PersonKey;

/**
 * Checks a person's open debt collection case after a payment and closes it when the debt is paid.
 */
public interface DebtCollectionCheckCommandInterface {

	void checkAndCloseDebtCase(PersonKey personKey);
}
