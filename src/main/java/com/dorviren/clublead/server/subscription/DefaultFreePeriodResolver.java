/*
 * Stateless singleton that works out which dates of a subscription's startup free period fall
 * inside the billing window from renewalDate to billUntil. Only subscriptions with both a startup
 * free period and a binding end date can yield an interval; otherwise the result is absent.
 */
package com.dorviren.clublead.server.subscription;

import com.dorviren.clublead.server.campaign.SubscriptionFreePeriodDTO;
import com.dorviren.clublead.server.campaign.SubscriptionFreePeriodTypes;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.TimeSpan;

public class DefaultFreePeriodResolver implements FreePeriodResolver
{

	private final static DefaultFreePeriodResolver INSTANCE = new DefaultFreePeriodResolver();

	/**
	 * Private so that getInstance's shared instance is the only one.
	 */
	private DefaultFreePeriodResolver()
	{
	}

	public static FreePeriodResolver getInstance()
	{
		return INSTANCE;
	}

	@Override
	public Optional<SimpleDateInterval> resolveFreePeriodInterval(final Subscription subscription, final SimpleDate billUntil, final SimpleDate renewalDate)
	{
		final Optional<SubscriptionFreePeriodDTO> startupFreePeriod = subscription.getStartupFreePeriod();
		if (startupFreePeriod.isPresent() && subscription.getBindingEndDate() != null)
		{
			// A null saved free-months value counts as zero months.
			final int freeMonths = subscription.getSavedFreeMonths() != null ? subscription.getSavedFreeMonths().intValue() : 0;
			final int freeDays = subscription.getSavedFreeDaysAvailable();

			// With no free months and no free days there is nothing to place, so the result is
			// absent.
			if (freeDays == 0 && freeMonths == 0)
			{
				return Optional.absent();
			}
			if (startupFreePeriod.get().getType() == SubscriptionFreePeriodTypes.BEFORE_BINDING)
			{
				SimpleDate startFreePeriodDate = subscription.getBindingEndDate();
				// The period ends on the binding end date: one month, zero days and a binding end
				// on a month's last day give a start on that month's first day.
				startFreePeriodDate = startFreePeriodDate.add(TimeSpan.ONE_DAY).remove(TimeUnit.MONTH, freeMonths).remove(TimeUnit.DAY, freeDays);
				// StartupFreePeriod is placed at the end of the binding period:
				if ((startFreePeriodDate.before(billUntil)))
				{
					return Optional.of(new SimpleDateInterval(startFreePeriodDate, subscription.getBindingEndDate()));
				}
			}
			if (startupFreePeriod.get().getType() == SubscriptionFreePeriodTypes.AFTER_BINDING)
			{
				// The billing window runs from renewalDate to billUntil; the free period counts
				// only if it begins inside it.
				final SimpleDateInterval nextInterval = new SimpleDateInterval(renewalDate, billUntil);
				// StartupFreePeriod is placed right after binding end date:
				final SimpleDate firstDateAfterBindingPeriod = subscription.getBindingEndDate().add(TimeSpan.ONE_DAY);
				if (nextInterval.includes(firstDateAfterBindingPeriod))
				{
					// The end is inclusive, hence the one-day removal: one free month starting on
					// a month's first day ends on that month's last day.
					return Optional.of(new SimpleDateInterval(firstDateAfterBindingPeriod, firstDateAfterBindingPeriod.add(TimeUnit.MONTH, freeMonths).add(TimeUnit.DAY, freeDays).remove(TimeSpan.ONE_DAY)));
				}
			}
		}
		return Optional.absent();
	}
}
