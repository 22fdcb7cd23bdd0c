/*
 * A cash termination variant that replaces every rule with a single rule refusing all dates, and
 * keeps the rest of the cash behaviour.
 */
package dk.talnotia.eclub.subscription.policy.termination.cash;

import dk.talnotia.eclub.subscription.policy.LimitedSubscriptionIntf;
import dk.talnotia.eclub.subscription.policy.termination.TerminationRule;
import dk.talnotia.eclub.subscription.policy.termination.TerminationValidity;

import java.util.Collections;
import java.util.List;

/**
 * A cash subscription is not terminated: no day is offered as its last day and every requested day is refused; it runs
 * to the end it was sold with.
 */
public class CashTerminationPolicyVariantNoTermination extends CashTerminationPolicyVariant1 {

	@Override
	public List<TerminationRule> getRules(LimitedSubscriptionIntf subscription, boolean includeBinding, boolean fromSubscriptionBindingEndDate) {
		// This replaces the inherited rules rather than extending them, and ignores both flags, so
		// validateRequestedDate fails with TOO_LATE for any date. A null date with allowNoEndDate,
		// or any date with bypassRules, still passes, because both return before the rules are
		// read.
		return Collections.<TerminationRule> singletonList(date -> TerminationValidity.TOO_LATE);
	}

	@Override
	public String getResourceKeyName() {
		return CashTerminationPolicyVariantNoTermination.class.getName();
	}
}
