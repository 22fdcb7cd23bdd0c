/*
 * Turns a subscription's state change history into the time spans in which it grants privileges,
 * with blocked periods cut out. Each state log entry is mapped by state and sub-state either to
 * normal valid periods or, for window states, to extended periods. Open-ended entries are capped
 * at the subscription's end date, taken as end of day in the subscribing center's time zone, and
 * then trimmed by any blocked periods stored for the subscription. Subclasses choose whether
 * extension and day-block sanctions are advertised in the service info.
 */
package com.dorviren.clublead.server.privilege.grant;

import com.dorviren.clublead.server.person.privilege.PersonPrivilegeCacheSupplier;
import com.dorviren.clublead.server.privilege.LimitedValidity;
import com.dorviren.clublead.server.privilege.PrivilegeResolveMode;
import com.dorviren.clublead.server.privilege.ValidityPeriod;
import com.dorviren.clublead.server.privilege.ValidityPeriodList;
import com.dorviren.clublead.server.privilege.person.PersonGivenPrivilegeCache;
import com.dorviren.clublead.server.privilege.receiver.MatchingPrivilegeCache;
import com.dorviren.clublead.server.subscription.SubscriptionBlockedPeriod;
import com.dorviren.clublead.server.subscription.SubscriptionBlockedPeriodUtil;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.statelog.StateChangeDTO;
import dk.talnotia.eclub.statelog.StateChangeLogDAO;
import dk.talnotia.eclub.statelog.StateChangeLogType;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionState;
import dk.talnotia.eclub.subscription.SubscriptionSubState;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class BaseDeductablePrivilegeGranterService<G, S> implements PrivilegeGranterService<G, S>,
	PersonPrivilegeCacheSupplier<G, S>
{
	private static final Logger log = LoggerFactory.getLogger(BaseDeductablePrivilegeGranterService.class);

	@Override
	public final PrivilegeResolveMode getResolveMode()
	{
		return PrivilegeResolveMode.SOURCE;
	}

	public abstract boolean supportsExtension();

	public abstract boolean supportsDayBlockSanction();

	@Override
	public GranterServiceInfo getServiceInfo()
	{
		return new GranterServiceInfo(true, true, supportsExtension(), false, supportsDayBlockSanction(), false, true, null);
	}

	/**
	 * A fresh cache is created on every call; nothing is shared between callers.
	 */
	@Override
	public final MatchingPrivilegeCache getCache()
	{
		return new PersonGivenPrivilegeCache();
	}

	/**
	 * Holds the two lists gathered for one subscription; the getters hand out the live lists, not
	 * copies.
	 */
	protected static final class SubscriptionValidPeriods
	{
		private final Collection<LimitedValidity> validPeriods = new ArrayList<>();
		private final Collection<LimitedValidity> extendedValidPeriods = new ArrayList<>();

		void addValidPeriod(final LimitedValidity period)
		{
			validPeriods.add(period);
		}

		void addExtendedValidPeriod(final LimitedValidity period)
		{
			extendedValidPeriods.add(period);
		}

		public Collection<LimitedValidity> getValidPeriods()
		{
			return validPeriods;
		}

		public Collection<LimitedValidity> getExtendedValidPeriods()
		{
			return extendedValidPeriods;
		}

		@Override
		public String toString()
		{
			return "valid: " + validPeriods + ", extended: " + extendedValidPeriods;
		}
	}

	/**
	 * Only entries with a null book end are capped, trimmed of blocked periods and checked against
	 * the end date; closed active entries and window entries are added exactly as logged, and
	 * closed frozen or blocked entries add nothing. States not named here are ignored. For
	 * example, a created subscription whose start of day lies at or after its end-of-day end time
	 * yields no period for that entry.
	 */
	protected final SubscriptionValidPeriods getValidPeriods(final Subscription subscription)
	{
		final SubscriptionValidPeriods periods = new SubscriptionValidPeriods();
		final FederatedIntegerKey subscriptionKey = subscription.getPrimaryKey();
		final CenterInfo center = ScopeProvider.getGlobal().getCenter(subscriptionKey.getCenter());
		final List<StateChangeDTO> stateChanges =
			ServiceLookup.byType(StateChangeLogDAO.class).getStateChanges(subscriptionKey,
				StateChangeLogType.SUBSCRIPTION_STATE_LOG);
		for (final StateChangeDTO stateChange : stateChanges)
		{
			final SubscriptionState state = SubscriptionState.get(stateChange.getState());
			final SubscriptionSubState subState = SubscriptionSubState.get(stateChange.getSubState());
			final Long bookEnd = stateChange.getBookEndTime();
			Long endTime = null;
			final SimpleDate endDate = subscription.getEndDate();
			// With no end date the end time stays null, so the period runs open-ended.
			if (endDate != null)
				endTime = endDate.getEndOfDay(center.getTimeZone());

			if (state == SubscriptionState.CREATED)
			{
				if (bookEnd == null)
				{
					final long startTime = subscription.getStartDate().getStartOfDay(center.getTimeZone());
					// The created state uses the subscription start date, not the log's start
					// time, and needs a start strictly before the end.
					if (endTime == null || startTime < endTime)
					{
						final ValidityPeriodList periodsNotBlocked =
							getPeriodsNotBlocked(subscription, subscriptionKey, new ValidityPeriod(startTime,
								endTime), center);
						for (final LimitedValidity period : periodsNotBlocked)
							periods.addValidPeriod(period);
					}
				}
			}
			else if (state == SubscriptionState.ACTIVE && subState != SubscriptionSubState.BLOCKED)
			{
				if (bookEnd == null)
				{
					final long startTime = stateChange.getBookStartTime();
					// Here a start equal to the end still counts, unlike the created case.
					if (endTime == null || startTime <= endTime)
					{
						final ValidityPeriodList periodsNotBlocked =
							getPeriodsNotBlocked(subscription, subscriptionKey, new ValidityPeriod(startTime,
								endTime), center);
						for (final LimitedValidity period : periodsNotBlocked)
							periods.addValidPeriod(period);
					}
				}
				else
				{
					periods.addValidPeriod(stateChange.getBookPeriod());
				}
			}
			else if (state == SubscriptionState.WINDOW)
			{
				periods.addExtendedValidPeriod(stateChange.getBookPeriod());
			}
			else if (state == SubscriptionState.FROZEN
				|| (state == SubscriptionState.ACTIVE && subState == SubscriptionSubState.BLOCKED))
			{
				// No start-before-end check is made here, so an open frozen entry is always passed
				// on for trimming.
				if (bookEnd == null)
				{
					final ValidityPeriodList periodsNotBlocked =
						getPeriodsNotBlocked(subscription, subscriptionKey, new ValidityPeriod(
							stateChange.getBookStartTime(), endTime), center);
					for (final LimitedValidity period : periodsNotBlocked)
						periods.addValidPeriod(period);
				}
			}
		}
		if (log.isDebugEnabled())
			log.debug(periods.toString());
		return periods;
	}

	/**
	 * Starts from a single period and removes from it every blocked period dated on or after that
	 * period's start day. A blocked period with no end date is treated as open-ended from its
	 * start of day.
	 */
	private ValidityPeriodList getPeriodsNotBlocked(final Subscription subscription,
		final FederatedIntegerKey subscriptionKey, final ValidityPeriod validityPeriod,
		final CenterInfo center)
	{
		final ValidityPeriodList periodList = new ValidityPeriodList();
		periodList.add(validityPeriod);
		final List<SubscriptionBlockedPeriod> followingBlockedPeriods =
			SubscriptionBlockedPeriodUtil.getLocalHome().findBySubscriptionAndNotBefore(subscription,
				new SimpleDate(validityPeriod.getValidFrom(), subscriptionKey.getCenter()).getDateForSQL());
		for (final SubscriptionBlockedPeriod blockedPeriod : followingBlockedPeriods)
		{
			final ValidityPeriod freezePeriod =
				new ValidityPeriod(blockedPeriod.getStartDate().getStartOfDay(center.getTimeZone()),
					blockedPeriod.getEndDate() != null ? blockedPeriod.getEndDate().getEndOfDay(
						center.getTimeZone()) : null);
			periodList.remove(freezePeriod);
		}
		return periodList;
	}
}
