/*
 * Pairs a renewal policy with the payment cycle factory that goes with it, so both can be returned
 * together. Both fields are final and are stored without null checks, so either getter may return
 * null.
 */
package dk.talnotia.eclub.subscription.policy;

import dk.talnotia.eclub.gl.payment.util.PaymentCycleFactory;

/**
 * Value Object class, which holds the RenewalPolicy and the PaymentCycleFactory.
 */
public class RenewalAndCycleInfo {
	
	private final RenewalPolicy renewalPolicy;
	private final PaymentCycleFactory paymentCycleFactory;
	
	public RenewalAndCycleInfo(RenewalPolicy renewalPolicy, PaymentCycleFactory paymentCycleFactory) {
		this.renewalPolicy = renewalPolicy;
		this.paymentCycleFactory = paymentCycleFactory;
	}

	public RenewalPolicy getRenewalPolicy() {
		return renewalPolicy;
	}
	
	public PaymentCycleFactory getPaymentCycleFactory() {
		return paymentCycleFactory;
	}

}
