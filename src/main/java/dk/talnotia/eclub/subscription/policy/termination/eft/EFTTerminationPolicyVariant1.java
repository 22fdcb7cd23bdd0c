/*
 * Adds no termination rules of its own to BasicTerminationPolicy; only the resource key differs,
 * being this class's fully qualified name.
 */
package dk.talnotia.eclub.subscription.policy.termination.eft;

import dk.talnotia.eclub.subscription.policy.termination.BasicTerminationPolicy;

/**
 * The default termination of an EFT subscription: any day from its start date and today on (outside the binding unless
 * the binding is included) may be the last day paid for, with no notice period; the last deduction is the one paying
 * for the period of that day.
 */
public class EFTTerminationPolicyVariant1 extends BasicTerminationPolicy {

	@Override
	public String getResourceKeyName() {
		// The class's own name rather than the base class's, so this variant gets its own key
		// while sharing the base rules.
		return EFTTerminationPolicyVariant1.class.getName();
	}
}
