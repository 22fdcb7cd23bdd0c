/*
 * A course termination that adds a notice rule on top of the shared rules, with the notice length
 * read per center from the system property cache.
 */
package dk.talnotia.eclub.subscription.policy.termination.course;

import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.subscription.policy.LimitedSubscriptionIntf;
import dk.talnotia.eclub.subscription.policy.termination.BasicTerminationPolicy;
import dk.talnotia.eclub.subscription.policy.termination.NotBeforeTerminationRule;
import dk.talnotia.eclub.subscription.policy.termination.TerminationRule;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.TimeSetting;

import java.util.List;

/**
 * The termination of a course subscription: the last day is at least the course participation stop notice period of
 * the center (CourseParticipationStopNoticePeriod) after today; with no notice period set, any day from today on.
 */
public class CourseTerminationXDaysNoticePolicy extends BasicTerminationPolicy {

	@Override
	public List<TerminationRule> getRules(LimitedSubscriptionIntf subscription, boolean includeBinding, boolean fromSubscriptionBindingEndDate) {
		// The rule is added to the list the parent returns, so the shared rules still apply
		// alongside the notice.
		List<TerminationRule> rules = super.getRules(subscription, includeBinding, fromSubscriptionBindingEndDate);
		TimeSetting notice = getNoticePeriod(subscription.getCenter());
		// No notice setting, or one without a span, adds no rule. Today 1 March with a 14-day span
		// gives 15 March as the date for NotBeforeTerminationRule.
		if (notice != null && notice.getSpan() != null) {
			// Today comes from the subscription info, so the notice runs from the day the rules
			// are built, not from the requested date.
			SimpleDate today = subscription.getToday();
			rules.add(new NotBeforeTerminationRule(today.add(notice.getSpan())));
		}
		return rules;
	}

	/** The notice period of the center. */
	protected TimeSetting getNoticePeriod(int center) {
		return SystemPropertyCache.getInstance().getValue(SystemPropertyKey.COURSE_PARTICIPATION_STOP_NOTICE_PERIOD, center);
	}

	@Override
	public String getResourceKeyName() {
		return CourseTerminationXDaysNoticePolicy.class.getName();
	}
}
