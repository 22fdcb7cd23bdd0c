/*
 * Adds no termination rules of its own to BasicTerminationPolicy; only the resource key differs,
 * being this class's fully qualified name.
 */
package dk.talnotia.eclub.subscription.policy.termination.recurringclipcards;

import dk.talnotia.eclub.subscription.policy.termination.BasicTerminationPolicy;

/**
 * The termination of a recurring clip card subscription: any day from its start date and today on (outside the binding
 * unless the binding is included) may be the last day paid for; the last deduction is the one paying for the period of
 * that day.
 */
public class RecurringClipcardTerminationPolicyVariant1 extends BasicTerminationPolicy {

	@Override
	public String getResourceKeyName() {
		// The class's own name rather than the base class's, so this variant gets a key of its own
		// although the rules are shared.
		return RecurringClipcardTerminationPolicyVariant1.class.getName();
	}
}
