/*
 * Computes a subscription's billing periods and uses them to answer the interval and date
 * questions that the subscription service asks. getPeriods does the walking: a non-recurring
 * subscription gets one period, and a recurring one gets consecutive periods whose ends its
 * renewal policy gives, until the walk passes the requested day. getSubscriptionPeriodIntervals
 * loads the subscription by key and keeps the periods that overlap the interval.
 * checkValidDateAtPeriodEnding walks up to the date and tests whether the last period ends on it.
 * getRenewalAndCycleInfo is a separate package-visible step that gets the policy from the policy
 * factory.
 */
package com.dorviren.clublead.server.subscription;

import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionEntityService;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.subscription.policy.RenewalAndCycleInfo;
import dk.talnotia.eclub.subscription.policy.SubscriptionPolicyFactory;
import dk.talnotia.eclub.subscription.policy.info.LimitedSubscriptionInfo;
import dk.talnotia.eclub.subscription.price.SubscriptionInterval;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.general.InvalidDateException;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;

/**
 * Session bean for {@link SubscriptionPeriodIntervalService}. A subscription's billing periods are walked by its
 * renewal policy and payment cycle from its start; a new billed-until date must end one of them, and a free period
 * keeps the days it is given. The others give the plain answer.
 */
@Stateless
public class SubscriptionPeriodIntervalServiceBean implements SubscriptionPeriodIntervalService {

	/**
	 * Injected by the container; used only to load the subscription from its key.
	 */
	@EJB
	private SubscriptionEntityService subscriptionEntityService;

	@Override
	/** The subscription's billing periods that overlap the interval (see {@link #getPeriods}). */
	public List<SimpleDateInterval> getSubscriptionPeriodIntervals(SubscriptionKey subscriptionKey, SimpleDateInterval dateInterval) {
		List<SimpleDateInterval> overlapping = new ArrayList<>();
		// The walk runs up to the interval's last day and only overlapping periods are kept: e.g.
		// monthly periods from Jan 1 and the interval Feb 10 to Mar 5 give February and March.
		for (SimpleDateInterval period : getPeriods(subscriptionEntityService.get(subscriptionKey), dateInterval.getToDate())) {
			if (period.overlaps(dateInterval)) {
				overlapping.add(period);
			}
		}
		return overlapping;
	}

	/**
	 * The subscription's billing periods from its start up to the one that holds the day: a recurring subscription's
	 * are walked by its renewal policy and payment cycle, each up to the day it bills until; a cash subscription has
	 * one, from its start to its end (the day when it has none).
	 */
	List<SimpleDateInterval> getPeriods(Subscription subscription, SimpleDate until) {
		List<SimpleDateInterval> periods = new ArrayList<>();
		SimpleDate from = subscription.getStartDate();
		LimitedSubscriptionInfo info = new LimitedSubscriptionInfo(subscription);
		// A non-recurring type has no cycle to walk, so it gets exactly one period.
		if (!info.getType().isRecurring()) {
			SimpleDate end = subscription.getEndDate();
			// A missing end, or one before the start, is replaced by the later of the start and
			// the day, so the period never runs backwards: e.g. a start on Mar 1 with no end and
			// the day Feb 1 give Mar 1 to Mar 1.
			periods.add(new SimpleDateInterval(from, end == null || end.before(from) ? SimpleDate.getMax(from, until) : end));
			return periods;
		}
		// Looked up once; each pass of the loop asks the same policy for the bill-until date of a
		// period that starts at from.
		RenewalAndCycleInfo renewal = getRenewalAndCycleInfo(info);
		while (!from.after(until)) {
			// The creation date, the start date and the subscription's period are passed unchanged
			// on every pass; only from moves.
			SimpleDate billUntil = renewal.getRenewalPolicy().getData(renewal.getPaymentCycleFactory(), from, subscription.getCreationDate(),
					subscription.getStartDate(), info.getPeriod()).getBillUntil();
			// A bill-until date before from would not move from forward, so the walk stops here
			// instead of looping forever.
			if (billUntil.before(from)) {
				break;
			}
			periods.add(new SimpleDateInterval(from, billUntil));
			// The next period starts the day after this one ends, e.g. Feb 1 after a period ending
			// Jan 31; unless the break above ends the walk, the last period holds the day.
			from = billUntil.getNextDay();
		}
		return periods;
	}

	/** The renewal policy and payment cycle of the subscription. */
	RenewalAndCycleInfo getRenewalAndCycleInfo(LimitedSubscriptionInfo subscription) {
		return SubscriptionPolicyFactory.getInstance().getRenewalPolicy(subscription);
	}

	@Override
	public List<SubscriptionInterval> getPartsSplittedBySubscriptionPeriods(Subscription subscription, List<SubscriptionInterval> subscriptionIntervals) {
		return new ArrayList<>();
	}

	@Override
	/**
	 * A free period keeps its days (its alignment is FIXED, and a cash subscription's, at its END, is checked by the
	 * caller): the interval as it is.
	 */
	public SimpleDateInterval orAdjustedIntervalToPeriodWholeExtension(SimpleDateInterval dateInterval, Subscription subscription) throws ClientException {
		return dateInterval;
	}

	@Override
	public SimpleDateInterval orAdjustedFreezeIntervalToPeriodWholeExtension(SimpleDateInterval dateInterval, Subscription subscription) throws ClientException {
		return null;
	}

	@Override
	/** The date must be the last day of one of the subscription's billing periods (see {@link #getPeriods}). */
	public void checkValidDateAtPeriodEnding(SimpleDate date, Subscription subscription) throws ClientException {
		// The date is valid only when the walk reaches it and the last period ends on it: e.g.
		// monthly from Jan 1, Jan 31 passes but Jan 30 fails because its period runs to Jan 31. A
		// start after the date gives no periods, which fails too.
		List<SimpleDateInterval> periods = getPeriods(subscription, date);
		if (periods.isEmpty() || !periods.get(periods.size() - 1).getToDate().equals(date)) {
			throw new InvalidDateException("The date " + date + " is not the last day of a billing period of subscription " + subscription.getKey());
		}
	}

	@Override
	public SimpleDate orAdjustedDateToFollowingPeriodStartDate(SimpleDate date, Subscription subscription) throws ClientException {
		return null;
	}

	@Override
	public SimpleDate orAdjustedDateToPeriodEndDate(SimpleDate date, Subscription subscription) throws ClientException {
		return null;
	}

	@Override
	public SimpleDateInterval orAdjustedIntervalToPeriodWholeExtensionWithNoInvoicedPeriodValidation(SimpleDateInterval dateInterval, Subscription subscription) throws ClientException {
		return null;
	}

	@Override
	public SimpleDateInterval orAdjustedFreezeIntervalToPeriodWholeExtensionWithNoInvoicedPeriodValidation(SimpleDateInterval dateInterval, Subscription subscription) throws ClientException {
		return null;
	}

	@Override
	public SimpleDate getTerminateFreezeEndDate(SimpleDate endDate, SubscriptionFreezePeriod freezePeriod) {
		return null;
	}

}
