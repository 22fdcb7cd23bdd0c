/*
 * Callback to notify listeners that a payment agreement has changed.
 */
package com.dorviren.clublead.client.gl.payment;

public interface PaymentAgreementChangedListener {
	void agreementChanged();
}
