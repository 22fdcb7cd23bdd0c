/*
 * Local EJB contract for splitting subscription time into period intervals and for adjusting dates
 * and intervals against subscription periods. Most methods take a Subscription and throw the
 * checked ClientException, while the interval listing, the splitting and the freeze end date
 * methods declare none. Two whole-extension adjusters each have a twin named
 * WithNoInvoicedPeriodValidation that takes the same parameters.
 */
package com.dorviren.clublead.server.subscription;

import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.subscription.price.SubscriptionInterval;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.ClientException;

import java.util.List;

import javax.ejb.Local;

@Local
public interface SubscriptionPeriodIntervalService {
	List<SimpleDateInterval> getSubscriptionPeriodIntervals(SubscriptionKey subscriptionKey, SimpleDateInterval dateInterval);

	List<SubscriptionInterval> getPartsSplittedBySubscriptionPeriods(Subscription subscription,
			List<SubscriptionInterval> subscriptionIntervals);

	SimpleDateInterval orAdjustedIntervalToPeriodWholeExtension(SimpleDateInterval dateInterval, Subscription subscription) throws ClientException;

	SimpleDateInterval orAdjustedFreezeIntervalToPeriodWholeExtension(SimpleDateInterval dateInterval,
			Subscription subscription) throws ClientException;

	/**
	 * Returns nothing, so the declared ClientException is its only way to report a date it does
	 * not accept.
	 */
	void checkValidDateAtPeriodEnding(SimpleDate date, Subscription subscription) throws ClientException;
	
	SimpleDate orAdjustedDateToFollowingPeriodStartDate(SimpleDate date, Subscription subscription) throws ClientException;

	SimpleDate orAdjustedDateToPeriodEndDate(SimpleDate date, Subscription subscription) throws ClientException;

	SimpleDateInterval orAdjustedIntervalToPeriodWholeExtensionWithNoInvoicedPeriodValidation(SimpleDateInterval dateInterval,
			Subscription subscription) throws ClientException;

	SimpleDateInterval orAdjustedFreezeIntervalToPeriodWholeExtensionWithNoInvoicedPeriodValidation(
			SimpleDateInterval dateInterval, Subscription subscription) throws ClientException;

	/**
	 * Takes a freeze period rather than a Subscription, unlike its siblings.
	 */
	SimpleDate getTerminateFreezeEndDate(SimpleDate endDate, SubscriptionFreezePeriod freezePeriod);
}
