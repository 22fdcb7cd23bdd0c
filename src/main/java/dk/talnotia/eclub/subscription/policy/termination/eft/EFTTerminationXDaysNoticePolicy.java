/*
 * Builds on the base termination rules by appending one more rule: the termination may not fall
 * before today plus the center's notice days. getRules first takes the list from
 * BasicTerminationPolicy and then adds the notice rule to it, so the base list must accept
 * additions. getNoticeDays reads the days per center from the system property cache and falls back
 * to zero, which makes the added rule start at today.
 */
package dk.talnotia.eclub.subscription.policy.termination.eft;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.subscription.policy.LimitedSubscriptionIntf;
import dk.talnotia.eclub.subscription.policy.termination.BasicTerminationPolicy;
import dk.talnotia.eclub.subscription.policy.termination.NotBeforeTerminationRule;
import dk.talnotia.eclub.subscription.policy.termination.TerminationRule;

import java.util.List;

/**
 * The termination of an EFT subscription with a notice of the center's number of days (XDaysForEFTTerminationPolicy):
 * the last day paid for is at least that many days after today.
 */
public class EFTTerminationXDaysNoticePolicy extends BasicTerminationPolicy {

	@Override
	public List<TerminationRule> getRules(LimitedSubscriptionIntf subscription, boolean includeBinding, boolean fromSubscriptionBindingEndDate) {
		List<TerminationRule> rules = super.getRules(subscription, includeBinding, fromSubscriptionBindingEndDate);
		// Example: with 14 notice days and today the 1st, the earliest allowed date is the 15th.
		rules.add(new NotBeforeTerminationRule(subscription.getToday().add(TimeUnit.DAY, getNoticeDays(subscription.getCenter()))));
		return rules;
	}

	/** The days of notice in the center. */
	protected int getNoticeDays(int center) {
		Integer days = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.X_DAYS_FOR_ETF_TERMINATION_POLICY, center);
		// A missing property counts as no notice rather than as an error.
		return days == null ? 0 : days.intValue();
	}

	@Override
	public String getResourceKeyName() {
		return EFTTerminationXDaysNoticePolicy.class.getName();
	}
}
