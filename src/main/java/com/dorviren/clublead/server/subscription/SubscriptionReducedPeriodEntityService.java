/*
 * Local EJB contract for creating and finding a subscription's reduced periods. A period may be
 * tied to a freeze period and to a main reduced period. Finders select by overlap with a date
 * range, by type and billing date, by billing date, by main reduced period, or by key.
 * findByPrimaryKey and findBySubscriptionAndMainReducedPeriod declare ObjectNotFoundException.
 */
package com.dorviren.clublead.server.subscription;

import com.dorviren.common.subscription.SubscriptionReducedPeriodKey;

import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.sql.Date;
import java.util.List;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

@Local
public interface SubscriptionReducedPeriodEntityService {



	/**
	 * freezePeriod and mainReducedPeriod have no nullness annotation, unlike type and interval,
	 * which are declared non-null.
	 */
	public @NonNull SubscriptionReducedPeriod create(Subscription subscription, SubscriptionFreezePeriod freezePeriod,
			SubscriptionReducedPeriod mainReducedPeriod,
			@NonNull SubscriptionReducedPeriodType type,
			@NonNull SimpleDateInterval interval,
			@Nullable String text);

	public @NonNull List<SubscriptionReducedPeriod> findBySubscriptionOverlapping(
			@NonNull Subscription subscription,
			@NonNull Date startDate,
			@NonNull Date endDate);

	public @NonNull List<SubscriptionReducedPeriod> findBySubscriptionTypeAndNotBefore(
			@NonNull Subscription subscription, @NonNull String reducedPeriodType,
			@NonNull Date currentBillingDate);

	public @NonNull List<SubscriptionReducedPeriod> findBySubscriptionAndNotBefore(
			@NonNull Subscription subscription,
			@NonNull Date currentBillingDate);

	public @NonNull SubscriptionReducedPeriod findBySubscriptionAndMainReducedPeriod(@NonNull Subscription subscription,
			@NonNull SubscriptionReducedPeriod mainReducedPeriod) throws ObjectNotFoundException;

	public @NonNull SubscriptionReducedPeriod findByPrimaryKey(Integer pk) throws ObjectNotFoundException;

	public @NonNull SubscriptionReducedPeriod get(@NonNull SubscriptionReducedPeriodKey key);

}
