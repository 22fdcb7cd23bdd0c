package com.dorviren.clublead.client.gl.ar;

/**
 * Chooses which receivable account, if any, records a payment.
 */
public enum AccountForPaymentRegistrationType {
	//ingen AR bevægelse ved betaling
	NO_TRANSACTION,
	// der betales til det valgte default account som typisk vil være 'Cash'
	DEFAULT_ACCOUNT,
	// den der betaler, udvælger konto at betale imod
	OTHER_ACCOUNT
}
