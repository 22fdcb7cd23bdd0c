/*
 * Decides which dates a subscription or add-on may be terminated on, and works out the binding end
 * dates that those rules use. For a subscription, getRules gives three rules: the date may not be
 * before the start date, may not be before today, and must respect binding. The add-on variant
 * builds that same list with includeBinding passed as true, then adds the add-on's start date and
 * one more binding rule. The static getBindingEndDate helpers are shared with
 * BindingTerminationRule and TerminationDateFactory. isDateContainedInSuggested runs this policy's
 * own rules through a TerminationDateFactory to test a single date.
 */
package dk.talnotia.eclub.subscription.policy.termination;

import com.dorviren.clublead.server.product.addon.SubscriptionAddon;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.policy.LimitedSubscriptionIntf;
import dk.talnotia.eclub.subscription.policy.TerminationPolicy;
import dk.talnotia.eclub.subscription.policy.info.LimitedSubscriptionInfo;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractTerminationPolicy implements TerminationPolicy {

	private static final Logger log = LoggerFactory.getLogger(AbstractTerminationPolicy.class);

	protected AbstractTerminationPolicy() {
	}

	@Override
	public List<TerminationRule> getRules(LimitedSubscriptionIntf subscription, boolean includeBinding, boolean fromSubscriptionBindingEndDate) {
		// The three rules here can only return VALID or TOO_EARLY. A date is therefore rejected
		// until it reaches the latest of the start date, today and, unless binding is allowed, the
		// binding end date.
		List<TerminationRule> rules = new ArrayList<TerminationRule>();
		rules.add(new NotBeforeTerminationRule(subscription.getStartDate()));
		rules.add(new NotBeforeTerminationRule(subscription.getToday()));
		rules.add(BindingTerminationRule.get(subscription, includeBinding, fromSubscriptionBindingEndDate));

		return rules;
	}


	@Override
	public List<TerminationRule> getRules(SubscriptionAddon subscriptionAddon, boolean includeBinding, boolean fromSubscriptionBindingEndDate) {
		LimitedSubscriptionInfo subscription = new LimitedSubscriptionInfo(subscriptionAddon.getSubscription());
		// includeBinding is passed as true so that the combined binding does not block dates. When
		// fromSubscriptionBindingEndDate is set, BindingTerminationRule.get turns includeBinding
		// off, so the main subscription's own binding end still rejects earlier dates.
		List<TerminationRule> rules = Lists.newArrayList(getRules(subscription, true, fromSubscriptionBindingEndDate));
		rules.add(new NotBeforeTerminationRule(subscriptionAddon.getStartDate()));
		// With both flags set, the extra rule uses the main subscription's binding end date and
		// never admits dates inside it. Otherwise it uses the add-on's own binding end date, or
		// the combined subscription date when the add-on has none.
		if (fromSubscriptionBindingEndDate && includeBinding) {
			rules.add(BindingTerminationRule.get(new LimitedSubscriptionInfo(subscriptionAddon.getSubscription()), false, fromSubscriptionBindingEndDate));
		}
		else {
			rules.add(BindingTerminationRule.get(subscriptionAddon, includeBinding));
		}
		return rules;
	}

	@Override
	public String getResourceKeyName() {
		// Callers get null unless a subclass overrides this.
		return null;
	}

	@Override
	public int getDateListSize(int center) {
		// The size is a system property looked up for the given center. It caps how many dates
		// TerminationDateFactory collects.
		return SystemPropertyCache.getInstance().getValue(SystemPropertyKey.DEFAULT_TERMINATION_DATE_LIST_SIZE, center);
	}

	/**
	 * The factory's isValid only runs the rules. A date that is valid but lies beyond the
	 * date-list size still counts as contained.
	 */
	protected boolean isDateContainedInSuggested(Subscription subscription, SimpleDate lastDayPaidFor) {
		LimitedSubscriptionInfo info = new LimitedSubscriptionInfo(subscription);
		List<TerminationRule> rules = getRules(info, true, false);
		int center = subscription.getPrimaryKey().getCenter();
		TerminationDateFactory factory = new TerminationDateFactory(info, this, rules, getDateListSize(center));
		return factory.isValid(lastDayPaidFor);
	}

	/**
	 * A child subscription defers to its main subscription, recursively. after() is strict, so
	 * with a binding end on day D, day D-1 is within binding and day D is not.
	 */
	protected boolean isWithinBinding(Subscription subscription, SimpleDate date, boolean fromSubscriptionBindingEndDate) {

		if (subscription.isChildSubscription()) {
			return isWithinBinding(subscription.getMainSubscription(), date, fromSubscriptionBindingEndDate);
		}

		if (subscription.getBindingEndDate() == null) {
			return false;
		}

		return subscription.getBindingEndDate().after(date);
	}

	/**
	 * With the flag set, only the main subscription's binding end counts. Otherwise the later of
	 * the main and latest add-on binding ends is used, taking whichever one is non-null, and null
	 * when both are null. For example, main ending on day 10 and an add-on on day 20 gives day 20.
	 */
	protected final static SimpleDate getBindingEndDate(LimitedSubscriptionIntf subscription, boolean fromSubscriptionBindingEndDate) {
		SimpleDate bindingEndDate = subscription.getMainSubscriptionBindingEndDate();

		if (fromSubscriptionBindingEndDate) {
			return bindingEndDate;
		}

		SimpleDate addonsLatestBindingEndDate = subscription.getLatestAddonBindingEndDate();
		if (addonsLatestBindingEndDate != null && bindingEndDate != null) {
			bindingEndDate = SimpleDate.getMax(bindingEndDate, addonsLatestBindingEndDate);
		}
		else if (bindingEndDate == null && addonsLatestBindingEndDate != null) {
			bindingEndDate = addonsLatestBindingEndDate;
		}
		return bindingEndDate;
	}

	/**
	 * With the flag set, the owning subscription's own binding end date is returned. Otherwise the
	 * add-on's own date wins, and failing that the combined subscription date, computed with the
	 * flag false.
	 */
	protected final static SimpleDate getBindingEndDate(SubscriptionAddon subscriptionAddon, boolean fromSubscriptionBindingEndDate) {
		if (fromSubscriptionBindingEndDate) {
			return subscriptionAddon.getSubscription().getBindingEndDate();
		}

		if (subscriptionAddon.getBindingEndDate() != null) {
			return subscriptionAddon.getBindingEndDate();
		}

		return getBindingEndDate(new LimitedSubscriptionInfo(subscriptionAddon.getSubscription()), fromSubscriptionBindingEndDate);
	}

	@Override
	public int getSavedFreeDaysUsableBeforeTerminationDate(LimitedSubscriptionIntf subscription, SimpleDate selectedTerminationDate) {
		// Zero makes TerminationDateFactory add saved free days after the paying day when there is
		// no startup free period.
		return 0;
	}

	@Override
	public Integer getSavedFreeMonths(Subscription subscription) {
		return subscription.getSavedFreeMonths();
	}
}
