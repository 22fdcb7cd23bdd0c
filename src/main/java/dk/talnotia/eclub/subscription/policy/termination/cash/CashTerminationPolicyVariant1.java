/*
 * A cash termination that keeps every shared rule and the whole perform flow, and only removes the
 * last deduction.
 */
package dk.talnotia.eclub.subscription.policy.termination.cash;

import dk.talnotia.eclub.gl.ar.DeductionInfo;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.policy.termination.BasicTerminationPolicy;
import dk.talnotia.eclub.time.SimpleDate;

/**
 * The default termination of a cash subscription: any day from its start date and today on (outside the binding unless
 * the binding is included) may be its last day. A cash subscription is paid in advance, so there is no deduction left.
 */
public class CashTerminationPolicyVariant1 extends BasicTerminationPolicy {

	@Override
	protected DeductionInfo getLastDeduction(Subscription subscription, SimpleDate terminationDate) {
		// Returning null makes both getLastDeductionDate and getLastDeductionAmount return null.
		// The subscription service is never asked, even when billing ends before the termination
		// date.
		return null;
	}

	@Override
	public String getResourceKeyName() {
		return CashTerminationPolicyVariant1.class.getName();
	}
}
