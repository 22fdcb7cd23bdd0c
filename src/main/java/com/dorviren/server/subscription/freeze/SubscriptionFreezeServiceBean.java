package com.dorviren.server.subscription.freeze;

import com.dorviren.clublead.server.subscription.SubscriptionFreezePeriod;
import com.dorviren.clublead.server.subscription.SubscriptionFreezePeriodEntityService;

import dk.talnotia.eclub.gl.ic.SubscriptionType;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionEntityService;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.time.FreezeLimit;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;

import javax.ejb.EJB;
import javax.ejb.Stateless;

/**
 * The first freeze a subscription can get starts today (or at its start, when later) and after any freeze of it
 * already running or planned then; it lasts the shortest freeze its type allows (no length when the type sets none).
 */
@Stateless
public class SubscriptionFreezeServiceBean implements SubscriptionFreezeService {

	@EJB private SubscriptionEntityService subscriptionEntityService;
	@EJB private SubscriptionFreezePeriodEntityService subscriptionFreezePeriodEntityService;

	@Override
	public FreezePeriod calculateFirstComingFreezePeriod(SubscriptionKey subscriptionKey) {
		Subscription subscription = subscriptionEntityService.get(subscriptionKey);
		SimpleDate start = subscription.getToday();
		if (subscription.getStartDate() != null && subscription.getStartDate().after(start)) {
			start = subscription.getStartDate();
		}
		boolean moved = true;
		while (moved) {
			moved = false;
			for (SubscriptionFreezePeriod freeze : subscriptionFreezePeriodEntityService.findBySubscriptionAndNotBefore(subscription, start.getDateForSQL())) {
				SimpleDateInterval interval = freeze.getInterval();
				if (!interval.getFromDate().after(start) && !interval.getToDate().before(start)) {
					start = interval.getToDate().getNextDay();
					moved = true;
				}
			}
		}
		SubscriptionType type = subscription.getSubscriptionType();
		FreezeLimit limit = type.getFreezeLimit();
		return new FreezePeriod(start, limit == null ? null : limit.getMinDuration());
	}
}
