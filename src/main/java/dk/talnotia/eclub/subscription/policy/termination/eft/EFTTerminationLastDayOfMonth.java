/*
 * An EFT termination that keeps the shared rules and adds one that accepts only the last day of a
 * month.
 */
package dk.talnotia.eclub.subscription.policy.termination.eft;

import dk.talnotia.eclub.subscription.policy.LimitedSubscriptionIntf;
import dk.talnotia.eclub.subscription.policy.termination.BasicTerminationPolicy;
import dk.talnotia.eclub.subscription.policy.termination.TerminationRule;
import dk.talnotia.eclub.subscription.policy.termination.TerminationValidity;

import java.util.List;

/**
 * The termination of an EFT subscription at the end of a month: the last day paid for is the last day of a month.
 */
public class EFTTerminationLastDayOfMonth extends BasicTerminationPolicy {

	@Override
	public List<TerminationRule> getRules(LimitedSubscriptionIntf subscription, boolean includeBinding, boolean fromSubscriptionBindingEndDate) {
		List<TerminationRule> rules = super.getRules(subscription, includeBinding, fromSubscriptionBindingEndDate);
		// Any day before its month's end answers TOO_EARLY, never TOO_LATE. For example, 15 April
		// is TOO_EARLY while 30 April is VALID, and 29 February is VALID in a leap year.
		rules.add(date -> date.equals(date.getLastOfMonth()) ? TerminationValidity.VALID : TerminationValidity.TOO_EARLY);
		return rules;
	}

	@Override
	public String getResourceKeyName() {
		return EFTTerminationLastDayOfMonth.class.getName();
	}
}
