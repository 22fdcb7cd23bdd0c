/*
 * Both methods load the subscription by its key through the subscription entity service and then
 * read what they need from its subscription type. The first walks forward over the subscription's
 * stored freezes until it finds a day no freeze covers. The second only gathers the type's freeze
 * settings, with no query for freezes. No state is kept between calls: the bean is stateless and
 * reads only the injected entity services and the system property cache.
 */
package com.dorviren.server.subscription.freeze;

import com.dorviren.clublead.server.subscription.FreezeOptionsDTO;
import com.dorviren.clublead.server.subscription.SubscriptionFreezePeriod;
import com.dorviren.clublead.server.subscription.SubscriptionFreezePeriodEntityService;
import com.dorviren.clublead.server.subscription.SubscriptionFreezePeriodType;

import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.SubscriptionType;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionEntityService;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.time.FreezeLimit;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;

/**
 * The first freeze a subscription can get starts today (or at its start, when later) and after any freeze of it
 * already running or planned then; it lasts the shortest freeze its type allows (no length when the type sets none).
 * A subscription that may be frozen can get a contractual freeze, and an unrestricted one when its type allows it; the
 * contractual freeze costs the type's freeze start product once and its freeze period product (or the freeze price
 * percentage) a subscription period, and lasts as the type's freeze limit says; its texts are the center's conditional
 * freeze choices.
 */
@Stateless
public class SubscriptionFreezeServiceBean implements SubscriptionFreezeService {

	@EJB private SubscriptionEntityService subscriptionEntityService;
	@EJB private SubscriptionFreezePeriodEntityService subscriptionFreezePeriodEntityService;

	@Override
	public FreezePeriod calculateFirstComingFreezePeriod(SubscriptionKey subscriptionKey) {
		Subscription subscription = subscriptionEntityService.get(subscriptionKey);
		// The search starts at the later of the subscription's today and its start date, so a
		// subscription that has not started yet cannot be frozen before it begins; a null start
		// date leaves today.
		SimpleDate start = subscription.getToday();
		if (subscription.getStartDate() != null && subscription.getStartDate().after(start)) {
			start = subscription.getStartDate();
		}
		// A freeze that covers the start pushes the start to the day after that freeze ends, and
		// the new start may fall inside another freeze. The loop therefore runs again with the new
		// start until a whole pass moves nothing, whatever order the freezes come back in. For
		// example, with a start of day 10, a freeze from day 5 to day 15 moves it to day 16, and a
		// freeze from day 16 to day 20 then moves it to day 21.
		boolean moved = true;
		while (moved) {
			moved = false;
			for (SubscriptionFreezePeriod freeze : subscriptionFreezePeriodEntityService.findBySubscriptionAndNotBefore(subscription, start.getDateForSQL())) {
				SimpleDateInterval interval = freeze.getInterval();
				// Both ends are inclusive: a freeze that starts or ends exactly on the start day
				// still covers it.
				if (!interval.getFromDate().after(start) && !interval.getToDate().before(start)) {
					start = interval.getToDate().getNextDay();
					moved = true;
				}
			}
		}
		SubscriptionType type = subscription.getSubscriptionType();
		FreezeLimit limit = type.getFreezeLimit();
		// Without a freeze limit on the type, the period gets no duration (null).
		return new FreezePeriod(start, limit == null ? null : limit.getMinDuration());
	}

	@Override
	public FreezeOptionsDTO getFreezeOptions(SubscriptionKey subscriptionKey) {
		Subscription subscription = subscriptionEntityService.get(subscriptionKey);
		SubscriptionType type = subscription.getSubscriptionType();
		List<SubscriptionFreezePeriodType> types = new ArrayList<>();
		// When the subscription may not be frozen, the list of types stays empty, but the prices
		// and limits are still filled in. The unrestricted type is only offered together with the
		// contractual one.
		if (subscription.isFreezeAllowed()) {
			types.add(SubscriptionFreezePeriodType.CONTRACTUAL);
			if (type.isUnrestrictedFreezeAllowed()) {
				types.add(SubscriptionFreezePeriodType.UNRESTRICTED);
			}
		}
		Product start = type.getProductFreezeStart();
		Product period = type.getProductFreezePeriod();
		FreezeLimit limit = type.getFreezeLimit();
		// The conditional freeze choices are read for the subscription's center.
		List<String> texts = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.CONDITIONAL_FREEZE_CHOICES, subscription.getCenterKey());
		// Each product or limit that is missing gives null for its fields. The choice texts are
		// copied into a new list, which is empty when no property is set.
		return new FreezeOptionsDTO(type.getPeriodSpan(), start == null ? null : start.getKey(), start == null ? null : start.getPrice(),
				period == null ? null : period.getPrice(), type.getFreezePricePercentage(), limit == null ? null : limit.getMinDuration(),
				limit == null ? null : limit.getMaxDuration(), limit == null ? null : limit.getMaxTotalFreezeDays(), types,
				texts == null ? new ArrayList<>() : new ArrayList<>(texts));
	}
}
