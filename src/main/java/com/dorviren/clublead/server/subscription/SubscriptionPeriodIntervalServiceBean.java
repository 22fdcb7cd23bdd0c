package com.dorviren.clublead.server.subscription;

import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.subscription.price.SubscriptionInterval;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.ClientException;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.Stateless;

/**
 * Session bean for {@link SubscriptionPeriodIntervalService}. A member the tree calls whose rules or entities are not written yet
 * refuses with an {@link EJBException} naming it; the others give the plain answer.
 */
@Stateless
public class SubscriptionPeriodIntervalServiceBean implements SubscriptionPeriodIntervalService {

	@Override
	public List<SimpleDateInterval> getSubscriptionPeriodIntervals(SubscriptionKey subscriptionKey, SimpleDateInterval dateInterval) {
		throw new EJBException("SubscriptionPeriodIntervalService.getSubscriptionPeriodIntervals is not written yet");
	}

	@Override
	public List<SubscriptionInterval> getPartsSplittedBySubscriptionPeriods(Subscription subscription, List<SubscriptionInterval> subscriptionIntervals) {
		return new ArrayList<>();
	}

	@Override
	public SimpleDateInterval orAdjustedIntervalToPeriodWholeExtension(SimpleDateInterval dateInterval, Subscription subscription) throws ClientException {
		throw new EJBException("SubscriptionPeriodIntervalService.orAdjustedIntervalToPeriodWholeExtension is not written yet");
	}

	@Override
	public SimpleDateInterval orAdjustedFreezeIntervalToPeriodWholeExtension(SimpleDateInterval dateInterval, Subscription subscription) throws ClientException {
		return null;
	}

	@Override
	public void checkValidDateAtPeriodEnding(SimpleDate date, Subscription subscription) throws ClientException {
		throw new EJBException("SubscriptionPeriodIntervalService.checkValidDateAtPeriodEnding is not written yet");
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
