/*
 * Builds the list of termination dates offered for a subscription by walking forward one day at a
 * time from today and checking each day against a list of rules. The first non-VALID rule decides:
 * TOO_EARLY skips the day and TOO_LATE ends the walk. Each accepted day becomes a TerminationDate.
 * It pairs the last paying day with a last training day pushed later by saved free days or months,
 * and a flag for whether it lies inside binding. The walk stops after maxDates entries or 5000
 * days. The static getStandard methods fetch the policy, rules and list size and run the walk.
 */
package dk.talnotia.eclub.subscription.policy.termination;

import com.dorviren.clublead.server.campaign.SubscriptionFreePeriodDTO;
import com.dorviren.clublead.server.product.addon.SubscriptionAddon;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.policy.LimitedSubscriptionIntf;
import dk.talnotia.eclub.subscription.policy.SubscriptionPolicyFactory;
import dk.talnotia.eclub.subscription.policy.TerminationDate;
import dk.talnotia.eclub.subscription.policy.TerminationPolicy;
import dk.talnotia.eclub.subscription.policy.info.LimitedSubscriptionInfo;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jdt.annotation.NonNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TerminationDateFactory {

	private static final int MAX_FUTURE_DAYS_TO_CHECK = 5000;
	private static final Logger log = LoggerFactory.getLogger(TerminationDateFactory.class);
	private final LimitedSubscriptionIntf subscription;
	private final TerminationPolicy policy;
	private final List<TerminationRule> rules;
	private final int maxDates;
	private final SimpleDate bindingEndDate;
	/**
	 * Set only when fromSubscriptionBindingEndDate is true. It then holds the combined binding end
	 * and overrides bindingEndDate in isInBinding.
	 */
	private final SimpleDate originalBindingEndDate;
	/**
	 * When false, days whose training day falls in binding are skipped without ending the walk.
	 */
	private boolean includeDatesInBindingPeriod;

	public TerminationDateFactory(LimitedSubscriptionIntf subscription, TerminationPolicy policy, List<TerminationRule> rules, int maxDates) {
		// By default the binding end is the combined one, and dates inside binding are listed.
		this(subscription, policy, rules, maxDates, false, true);
	}

	public TerminationDateFactory(LimitedSubscriptionIntf subscription, TerminationPolicy policy, List<TerminationRule> rules, int maxDates, boolean fromSubscriptionBindingEndDate, boolean includeDatesInBindingPeriod) {
		this.subscription = subscription;
		this.policy = policy;
		this.rules = rules;
		this.maxDates = maxDates;
		this.includeDatesInBindingPeriod = includeDatesInBindingPeriod;
		this.bindingEndDate = AbstractTerminationPolicy.getBindingEndDate(subscription, fromSubscriptionBindingEndDate);
		this.originalBindingEndDate = fromSubscriptionBindingEndDate ? AbstractTerminationPolicy.getBindingEndDate(subscription, false) : null;
	}

	public TerminationDateFactory(SubscriptionAddon subscriptionAddon, TerminationPolicy policy, List<TerminationRule> rules, int maxDates, boolean fromSubscriptionBindingEndDate) {
		this.subscription = new LimitedSubscriptionInfo(subscriptionAddon.getSubscription());
		this.policy = policy;
		this.rules = rules;
		this.maxDates = maxDates;
		// For add-ons the same flag controls both whether dates in binding are listed and where
		// the binding end comes from.
		this.includeDatesInBindingPeriod = fromSubscriptionBindingEndDate;
		this.bindingEndDate = AbstractTerminationPolicy.getBindingEndDate(subscriptionAddon, fromSubscriptionBindingEndDate);
		// The add-on helper called with false gives the add-on's own binding end, or the combined
		// subscription one.
		this.originalBindingEndDate = fromSubscriptionBindingEndDate ? AbstractTerminationPolicy.getBindingEndDate(subscriptionAddon, false) : null;
	}

	public boolean isValid(SimpleDate date) {
		// Only the rules are checked here: neither maxDates nor the free-day adjustment applies.
		return getValidity(date) == TerminationValidity.VALID;
	}

	public @NonNull List<TerminationDate> getDates() {
		List<TerminationDate> dates = new ArrayList<TerminationDate>();
		SimpleDate date = subscription.getToday();

		int numberOfIterations = 0;
		while (addDate(date, dates)) {
			date = date.getNextDay();
			numberOfIterations++;
			// The counter counts every day walked, not only rejected ones. When the limit is hit,
			// the dates gathered so far are returned, possibly none.
			if (numberOfIterations >= MAX_FUTURE_DAYS_TO_CHECK) {
				log.error("Termination policy claims the next {} termination days are too early. Policy is probably broken. terminationPolicy: {}, subscription: {},  bindingEndDate: {}, originalBindingEndDate {}, maxDate: {}", MAX_FUTURE_DAYS_TO_CHECK, this.policy,
						this.subscription.getKey(), this.bindingEndDate, this.originalBindingEndDate, this.maxDates);
				break;
			}
		}
		return dates;
	}

	// returns whether to invoke addDate() another time for the next SimpleDate
	// in the sequence
	// return true if and only if there can be valid termination dates after
	// this one
	private boolean addDate(SimpleDate lastPayingDate, List<TerminationDate> dates) {
		TerminationValidity validity = getValidity(lastPayingDate);

		if (validity == TerminationValidity.TOO_EARLY) {
			return true;
		}

		if (validity == TerminationValidity.TOO_LATE) {
			return false;
		}

		SimpleDate lastTrainingDate = resolvedLastTrainingDate(subscription, lastPayingDate);
		// A day pushed later by free days is skipped if that later day is already past. An
		// unshifted day is never skipped by this check.
		if (!lastTrainingDate.equals(lastPayingDate) && isInThePast(lastTrainingDate)) {
			return true;
		}

		boolean inBinding = isInBinding(lastTrainingDate);
		if (!inBinding || includeDatesInBindingPeriod) {
			dates.add(new TerminationDate(lastTrainingDate, lastPayingDate, inBinding));
		}
		// With maxDates 3, the walk ends right after the third entry. A day skipped for being in
		// binding leaves the size unchanged, so the walk continues.
		return dates.size() < maxDates;

	}

	private SimpleDate resolvedLastTrainingDate(LimitedSubscriptionIntf subscription, SimpleDate lastPayingDate) {
		SimpleDate lastTrainingDate = lastPayingDate;
		int savedFreeDays = policy.getSavedFreeDays(subscription, lastPayingDate);
		Integer savedFreeMonths = subscription.getSavedFreeMonths();

		Optional<SubscriptionFreePeriodDTO> startupFreePeriod = subscription.getStartupFreePeriod();

		// Months are added as a calendar period starting the day after. A training day of day 10
		// becomes day 11, then day 11 of the next month, then day 10 of that month.
		if (startupFreePeriod.isPresent() && startupFreePeriod.get().getType() != null && startupFreePeriod.get().getType().isAfterBindingEndDate()) {
			lastTrainingDate = lastTrainingDate.add(TimeUnit.DAY, savedFreeDays);
			if (savedFreeMonths != null && savedFreeMonths > 0) {
				lastTrainingDate = lastTrainingDate.getNextDay().add(TimeUnit.MONTH, savedFreeMonths).getPreviousDay();
			}
		}

		// saa laegges savedFreeDays til termDate (lastPayingDate)
		else if (!startupFreePeriod.isPresent() && policy.getSavedFreeDaysUsableBeforeTerminationDate(subscription, lastPayingDate) <= 0) {
			lastTrainingDate = lastPayingDate.add(TimeUnit.DAY, savedFreeDays);
		}
		return lastTrainingDate;
	}

	private boolean isInBinding(SimpleDate date) {
		// before() is strict, so the binding end day itself is outside binding.
		if (originalBindingEndDate != null) {
			return date.before(originalBindingEndDate);
		}
		return bindingEndDate != null && date.before(bindingEndDate);
	}

	private boolean isInThePast(SimpleDate date) {
		// Whether a date is past is judged for the subscription's center.
		return date.isInThePast(getCenter());
	}

	private int getCenter() {
		return subscription.getCenter();
	}

	private TerminationValidity getValidity(SimpleDate date) {
		// The first non-VALID result wins, so rule order decides which rejection is reported. An
		// empty rule list makes every date VALID.
		for (TerminationRule rule : rules) {
			TerminationValidity validity = rule.getValidity(date);
			if (validity != TerminationValidity.VALID) {
				return validity;
			}
		}
		return TerminationValidity.VALID;
	}

	public static @NonNull List<TerminationDate> getStandard(Subscription subscription, boolean includeBinding, boolean fromSubscriptionBindingEndDate) {
		TerminationPolicy policy = SubscriptionPolicyFactory.getInstance().getTerminationPolicy(subscription);
		int center = subscription.getPrimaryKey().getCenter();

		// The constructor gets fromSubscriptionBindingEndDate only when both flags are set, and
		// lists dates inside binding only when includeBinding is set.
		TerminationDateFactory factory = new TerminationDateFactory(new LimitedSubscriptionInfo(subscription), policy, policy.getRules(new LimitedSubscriptionInfo(subscription), includeBinding, fromSubscriptionBindingEndDate), policy.getDateListSize(center), fromSubscriptionBindingEndDate && includeBinding, includeBinding);

		return factory.getDates();
	}

	public static @NonNull List<TerminationDate> getStandard(SubscriptionAddon subscriptionAddon, boolean includeBinding, boolean fromSubscriptionBindingEndDate) {
		Subscription subscription = subscriptionAddon.getSubscription();
		TerminationPolicy policy = SubscriptionPolicyFactory.getInstance().getTerminationPolicy(subscription);
		int center = subscription.getPrimaryKey().getCenter();

		// includeBinding fills the constructor's fromSubscriptionBindingEndDate slot. It therefore
		// picks both the binding end source and whether dates inside binding are listed.
		TerminationDateFactory factory = new TerminationDateFactory(subscriptionAddon, policy, policy.getRules(subscriptionAddon, includeBinding, fromSubscriptionBindingEndDate), policy.getDateListSize(center), includeBinding);

		return factory.getDates();
	}

}
