/*
 * Bundles a payment cycle, the date billing runs until, the renewal policy and the payment cycle
 * factory into one immutable result. Nothing is validated, so any getter may return null if the
 * caller passed null.
 */
package dk.talnotia.eclub.subscription.policy;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.gl.payment.util.PaymentCycle;
import dk.talnotia.eclub.gl.payment.util.PaymentCycleFactory;
import dk.talnotia.eclub.time.SimpleDate;

/**
 * Data class to hold data about renewal, billed until date etc.
 */
public final class RenewalData {

    private final PaymentCycle cycle;
    private final SimpleDate billUntil;
    private final RenewalPolicy policy;
    private final PaymentCycleFactory paymentCycleFactory;

    public RenewalData(PaymentCycle cycle, SimpleDate billUntil, RenewalPolicy policy, PaymentCycleFactory paymentCycleFactory) {
        this.cycle = cycle;
        this.billUntil = billUntil;
        this.policy = policy;
        this.paymentCycleFactory = paymentCycleFactory;
    }
    
	public PaymentCycle getCycle() {
		return cycle;
	}

	public SimpleDate getBillUntil() {
		return billUntil;
	}

	public RenewalPolicy getPolicy() {
		return policy;
	}
	
	/**
	 * Get the PaymentCycleFactory to use for creating PaymentCycles.
	 */
	public PaymentCycleFactory getPaymentCycleFactory() {
		return paymentCycleFactory;
	}

	@Override
	public String toString() {
		// The factory is left out, so the logged output shows only the cycle, the bill-until date
		// and the policy.
		return MoreObjects.toStringHelper(this)
				.add("cycle", cycle)
				.add("billUntil", billUntil)
				.add("policy", policy)
				.toString();
	}

}
