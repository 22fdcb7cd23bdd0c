/*
 * Records, changes and finds privilege usages for targets, and leaves storage to the injected
 * entity service, which also loads every query result by id. Plan and use both go through create
 * and differ only in state and in whether a use time is stamped. Later calls find the usage again
 * by its target through the DAO and move it to used or cancelled. Subscription checks select
 * planned usages with an SQL query on the usages table and keep only those granted by a
 * subscription granter service. They pass the ones no longer covered to handleNotCovered, which
 * cancels targets, or rolls back and throws, depending on the cancel type.
 */
package com.dorviren.clublead.server.privilege.usage;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.PRIVILEGE_USAGES;

import com.dorviren.clublead.server.privilege.LimitedValidity;
import com.dorviren.clublead.server.privilege.Privilege;
import com.dorviren.clublead.server.privilege.grant.BaseSubscriptionPrivilegeGranterService;
import com.dorviren.clublead.server.privilege.grant.IPrivilegeGrantEntity;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantUsageDeduction;
import com.dorviren.clublead.server.privilege.receiver.ResolvedPrivilege;
import com.dorviren.clublead.server.privilege.sanction.PrivilegePunisher;
import com.dorviren.clublead.server.privilege.source.PrivilegeSource;
import com.dorviren.clublead.server.privilege.target.PrivilegeTarget;

import dk.talnotia.eclub.base.scope.CenterScope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.privilege.PrivilegeUsageKey;
import dk.talnotia.eclub.subscription.CancelUsageType;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.time.TimeIntervalList;
import dk.talnotia.eclub.time.Timestamp;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.TimeSetting;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.criterion.SQLOperator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Session bean for {@link PrivilegeUsageService}. Planning or using a privilege for a target records a
 * {@link PrivilegeUsage} of the target's quantity under the resolved privilege's source and grant; a planned usage is
 * used or cancelled through its target. Planned usages of a subscription that it no longer covers (after its end, in a
 * blocked period) are checked, cancelled or kept by the cancel type; existing deductions are found for the intervals
 * they still cover. A misuse or punishment is cancelled through the punisher of the grant's sanction; finding misuses
 * is not done here. The check of planned usages against an alternative source refuses with an {@link EJBException}
 * naming it: nothing in the tree calls it. The others give the plain answer.
 */
@Stateless
public class PrivilegeUsageServiceBean implements PrivilegeUsageService {

	/**
	 * Used both for creation and for loading: load calls findByPrimaryKey once for every selected
	 * id.
	 */
	@EJB private PrivilegeUsageEntityService privilegeUsageEntityService;

	/**
	 * Needed only so handleNotCovered can mark the transaction for rollback before it throws.
	 */
	@Resource private SessionContext context;

	@Override
	public PrivilegeUsage plan(ResolvedPrivilege resolvedPrivilege, PrivilegeTarget target) throws ClientException {
		// The plan time is stamped as now inside create. A planned usage has no use time until
		// usePlanned.
		return create(PrivilegeUsageState.PLANNED, resolvedPrivilege, target, null);
	}

	@Override
	public PrivilegeUsage use(ResolvedPrivilege resolvedPrivilege, PrivilegeTarget target) throws ClientException {
		// The server clock is read here for the use time and again in create for the plan time, so
		// the two values come from separate readings.
		return create(PrivilegeUsageState.USED, resolvedPrivilege, target, Long.valueOf(ServerTimeSource.getMillis()));
	}

	@Override
	public PrivilegeUsage getByTarget(PrivilegeTarget target) {
		// The DAO's result is passed through unchanged, and cancelByTarget checks it for null.
		return new PrivilegeUsageDAO().findByTarget(target);
	}

	@Override
	public PrivilegeUsage usePlanned(PrivilegeTarget target, boolean updateUseTime) throws ClientException {
		// Only a usage still in the planned state is found. When there is none, null is returned
		// and nothing changes.
		PrivilegeUsage usage = new PrivilegeUsageDAO().findPlannedByTarget(target);
		if (usage != null) {
			usage.use();
		}
		return usage;
	}

	@Override
	public void cancelByTarget(PrivilegeTarget target) throws ClientException {
		PrivilegeUsage usage = getByTarget(target);
		// Skipping a usage that is already CANCELLED makes a repeated call for the same target do
		// nothing.
		if (usage != null && usage.getState() != PrivilegeUsageState.CANCELLED) {
			usage.cancel();
		}
	}

	@Override
	public void cancelBySource(PrivilegeUsage usage) throws ClientException {
		if (usage.getState() != PrivilegeUsageState.CANCELLED) {
			usage.cancel();
		}
	}

	/**
	 * For each interval, the first existing deduction of the grant from the source (not cancelled, with a deduction
	 * key) for the person whose deduction still lasts over the whole interval: from the start of its target to that
	 * start plus the grant's deduction duration (in the source's earliest time zone); without a duration only a
	 * deduction for a target starting with the interval. Intervals no deduction covers have no entry.
	 */
	@Override
	public Map<TimeInterval, PrivilegeUsage> getExistingDeductionUsages(PrivilegeSource source, IPrivilegeGrantEntity deductionInformation, TimeIntervalList intervals, PersonKey useForPerson, int count) {
		// LinkedHashMap keeps the entries in the order of the given intervals.
		Map<TimeInterval, PrivilegeUsage> usages = new LinkedHashMap<>();
		Collection<PrivilegeUsage> deductions = findExistingDeductions(source, deductionInformation);
		PrivilegeGrantUsageDeduction usageDeduction = deductionInformation.getUsageDeduction();
		TimeSetting duration = usageDeduction == null ? null : usageDeduction.getDuration();
		for (TimeInterval interval : intervals.getIntervals()) {
			for (PrivilegeUsage deduction : deductions) {
				long start = deduction.getTargetStartTime();
				// Without a duration, end equals start, so only an interval starting exactly at
				// the target start matches. With a target at 10:00 and a one-week duration, an
				// interval from 12:00 to 18:00 two days later is covered; an interval ending after
				// the week is not.
				long end = duration == null ? start : duration.transform(start, source.getScope().getEarliestTimeZone());
				// A null person matches every deduction. Otherwise the deduction's optional person
				// key must equal it, so a deduction with no person never matches a given person.
				boolean forPerson = useForPerson == null || useForPerson.equals(deduction.getPersonKey().orNull());
				if (forPerson && start <= interval.getStart() && (duration == null ? start == interval.getStart() : interval.getStop() <= end)) {
					usages.put(interval, deduction);
					// The first match in the DAO's order wins. The deduction stays in the
					// collection, so it can also cover later intervals.
					break;
				}
			}
		}
		return usages;
	}

	/** The usages of the privilege (by id and type) whose target starts within the days of the interval, in any state. */
	@Override
	public List<PrivilegeUsageDTO> getUsages(Privilege specification, SimpleDateInterval interval) {
		// The days become times in the global scope, not at the privilege's center.
		TimeInterval time = interval.toTimeInterval(ScopeProvider.getGlobal());
		SQLQuery query = new SQLQuery();
		query.select(PRIVILEGE_USAGES.ID);
		query.where(PRIVILEGE_USAGES.PRIVILEGE_ID, specification.getId());
		query.where(PRIVILEGE_USAGES.PRIVILEGE_TYPE, specification.getType().name());
		query.where(PRIVILEGE_USAGES.TARGET_START_TIME, time.getStart(), time.getStop());
		List<PrivilegeUsageDTO> usages = new ArrayList<>();
		// Each selected id is loaded separately, so a wide range costs one entity lookup per
		// usage.
		for (PrivilegeUsage usage : load(query)) {
			usages.add(usage.getDTO());
		}
		return usages;
	}

	/** The usages of the center not yet processed for misuse whose target started at or before the time. */
	@Override
	public List<PrivilegeUsage> findUsagesForMisuse(CenterScope centerScope, Timestamp stopTime) {
		return new PrivilegeUsageDAO().findNonProcessed(centerScope, stopTime);
	}

	@Override
	public void processForMisuse(PrivilegeUsage punishment) throws ClientException {
	}

	/**
	 * A punished usage's punishment is cancelled by the punisher of its grant's sanction, a misused usage's warnings are
	 * cancelled; either is then CANCELLED. Other usages are left as they are.
	 *
	 * @return whether the misuse or punishment was cancelled
	 */
	@Override
	public boolean cancelMisuseOrPunishment(PrivilegeUsage usage) throws ClientException {
		// Only PUNISHED and MISUSED usages go on. Any other state returns false before the grant
		// and sanction are read.
		PrivilegeUsageMisuseState state = usage.getMisuseState();
		if (state != PrivilegeUsageMisuseState.PUNISHED && state != PrivilegeUsageMisuseState.MISUSED) {
			return false;
		}
		PrivilegePunisher punisher = usage.getGrant().getSanction().getConfiguredPunisher();
		if (state == PrivilegeUsageMisuseState.PUNISHED) {
			// If the punisher refuses, the misuse state stays PUNISHED and false is returned.
			if (!punisher.cancelPunishment(usage.getDTO(), "Cancelled")) {
				return false;
			}
		} else {
			punisher.cancelWarning(usage.getDTO());
		}
		// The state changes only after the punisher has acted, so a failure thrown by the punisher
		// leaves the usage PUNISHED or MISUSED.
		usage.setMisuseState(PrivilegeUsageMisuseState.CANCELLED);
		return true;
	}

	/**
	 * The punishment of the (punished) misuse was cancelled, as its punishment target does when cancelled: the misuse
	 * becomes CANCELLED.
	 *
	 * @return whether the usage was punished
	 */
	@Override
	public boolean cancelPunishment(PrivilegeUsage usage) throws ClientException {
		// No punisher is called here; only the misuse state changes.
		if (usage.getMisuseState() != PrivilegeUsageMisuseState.PUNISHED) {
			return false;
		}
		usage.setMisuseState(PrivilegeUsageMisuseState.CANCELLED);
		return true;
	}

	@Override
	public boolean cancelMisuse(PrivilegeUsage usage) throws ClientException {
		return false;
	}

	@Override
	public Collection<PrivilegeUsage> getPlannedUsages(PrivilegeSource source, long actualTime) {
		return new PrivilegeUsageDAO().findPlannedBySourceAfter(source, actualTime);
	}

	@Override
	public Collection<PrivilegeUsage> getPlannedUsagesWithoutAlternative(PrivilegeSource source, SimpleDate eventDate) {
		return new ArrayList<>();
	}

	/**
	 * The subscription's planned usages that it no longer covers are handled by the cancel type: those within the
	 * applied interval (a blocked period), or, without an interval, those from now on outside the valid periods of
	 * their source. See {@link #handleNotCovered}.
	 */
	@Override
	public void checkPlannedUsages(Subscription subscription, @Nullable SimpleDateInterval interval, CancelUsageType cancelUsageType) throws ClientException {
		// IGNORE returns before any query, so nothing is loaded.
		if (cancelUsageType == CancelUsageType.IGNORE) {
			return;
		}
		List<PrivilegeUsage> notCovered = new ArrayList<>();
		// With an interval, every usage found counts as not covered, because the dates already
		// limit the query to the blocked period. Without one, the query starts now and each usage
		// is tested against its source's valid periods.
		for (PrivilegeUsage usage : findPlannedUsages(subscription, interval == null ? null : interval.getFromDate(), interval == null ? null : interval.getToDate())) {
			if (interval != null || !isCovered(usage)) {
				notCovered.add(usage);
			}
		}
		handleNotCovered(notCovered, cancelUsageType);
	}

	/**
	 * The subscription's planned usages for targets after the end date (from the start of the next day at its center)
	 * are no longer covered; they are handled by the cancel type. See {@link #handleNotCovered}.
	 */
	@Override
	public void checkPlannedUsagesNotCoveredAfter(Subscription subscription, SimpleDate cancelDateTime, CancelUsageType cancelUsageType) throws ClientException {
		if (cancelUsageType == CancelUsageType.IGNORE) {
			return;
		}
		// getNextDay excludes the end date itself: for an end date of the 31st, targets from the
		// start of the 1st onward are found, with no upper bound.
		handleNotCovered(new ArrayList<>(findPlannedUsages(subscription, cancelDateTime.getNextDay(), null)), cancelUsageType);
	}

	@Override
	public void checkPlannedUsages(PrivilegeSource alternative, boolean lastAlternativeToSource, boolean replace) throws ClientException {
		throw new EJBException("PrivilegeUsageService.checkPlannedUsages is not written yet");
	}

	@Override
	public boolean checkPlannedUsage(PrivilegeTarget target, boolean useNow) throws ClientException {
		return false;
	}

	@Override
	public void replacePrivilegeAndDeduct(PrivilegeUsage usage, ResolvedPrivilege candidate) throws ClientException {
	}

	@Override
	public void replacePrivilegeAndUse(PrivilegeUsage usage, ResolvedPrivilege candidate) throws ClientException {
	}

	@Override
	public PrivilegeUsage getUsage(PrivilegeUsageKey usageKey) throws ClientException {
		try {
			// A usage key with no row becomes an unchecked EJBException here, not a
			// ClientException.
			return privilegeUsageEntityService.findByPrimaryKey(usageKey.get());
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	/**
	 * Handles planned usages no longer covered: IGNORE keeps them; CHECK refuses with a
	 * {@link NoAlternativePrivilegeException} naming their targets and those of them that cannot be cancelled (as the
	 * freeze screen asks before repeating with the bookings to be cancelled), and rolls back what the call did (the
	 * exception alone would not); CANCEL cancels the targets that can be cancelled, with their usages, and keeps the
	 * others.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	void handleNotCovered(List<PrivilegeUsage> usages, CancelUsageType cancelUsageType) throws ClientException {
		// An empty list returns even under CHECK, so nothing is thrown when every usage is
		// covered.
		if (cancelUsageType == CancelUsageType.IGNORE || usages.isEmpty()) {
			return;
		}
		List<PrivilegeTarget<?, ?>> targets = new ArrayList<>();
		List<PrivilegeTarget<?, ?>> notCancellable = new ArrayList<>();
		for (PrivilegeUsage usage : usages) {
			PrivilegeTarget target = usage.getTarget();
			targets.add(target);
			// Non-cancellable targets are collected under every cancel type, but only CHECK
			// reports them; CANCEL keeps their usages without saying so.
			if (!target.canBeCancelled()) {
				notCancellable.add(target);
			} else if (cancelUsageType == CancelUsageType.CANCEL && target.cancel() && usage.getState() == PrivilegeUsageState.PLANNED) {
				usage.cancel();
			}
		}
		if (cancelUsageType == CancelUsageType.CHECK) {
			// Under CHECK the loop changed nothing. targets holds every uncovered target and
			// notCancellable the subset that cannot be cancelled.
			context.setRollbackOnly();
			throw new NoAlternativePrivilegeException(targets, notCancellable);
		}
	}

	/** A usage is covered when a valid period of its source includes the start of its target (both bounds included). */
	private static boolean isCovered(PrivilegeUsage usage) {
		PrivilegeSource<?, ?> source = usage.getSource();
		// A missing source or missing periods count as not covered, so such usages are handled as
		// uncovered.
		if (source == null || source.getValidPeriods() == null) {
			return false;
		}
		long time = usage.getTargetStartTime();
		for (LimitedValidity period : source.getValidPeriods()) {
			// A null bound is open, so a period with neither bound covers any time. For a period
			// from 1000 to 2000, a target starting at 2000 is covered and one at 2001 is not.
			if ((period.getValidFrom() == null || period.getValidFrom() <= time) && (period.getValidTo() == null || time <= period.getValidTo())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The planned usages whose source is the subscription (its center and id in the source columns, no sub id or global
	 * id, granted by a subscription granter service) and whose target starts from the start of the first day (now when
	 * null) up to the end of the last day (open when null), at the subscription's center, in the order of their start.
	 */
	Collection<PrivilegeUsage> findPlannedUsages(Subscription subscription, @Nullable SimpleDate fromDate, @Nullable SimpleDate toDate) {
		SubscriptionKey key = subscription.getSubscriptionKey();
		SQLQuery query = new SQLQuery();
		query.select(PRIVILEGE_USAGES.ID);
		query.where(PRIVILEGE_USAGES.SOURCE_CENTER, key.getCenter());
		query.where(PRIVILEGE_USAGES.SOURCE_ID, key.getId());
		query.whereNull(PRIVILEGE_USAGES.SOURCE_SUBID);
		query.whereNull(PRIVILEGE_USAGES.SOURCE_GLOBALID);
		query.where(PRIVILEGE_USAGES.STATE, PrivilegeUsageState.PLANNED.name());
		// With no from date the lower bound is the current server time, so planned usages whose
		// targets have already started are not found.
		query.where(PRIVILEGE_USAGES.TARGET_START_TIME, SQLOperator.GREATER_EQUAL,
				fromDate == null ? ServerTimeSource.getMillis() : fromDate.getStartOfDay(key.getCenterKey()));
		if (toDate != null) {
			query.where(PRIVILEGE_USAGES.TARGET_START_TIME, SQLOperator.LESS_EQUAL, toDate.getEndOfDay(key.getCenterKey()));
		}
		query.orderBy(PRIVILEGE_USAGES.TARGET_START_TIME);
		List<PrivilegeUsage> usages = new ArrayList<>();
		for (PrivilegeUsage usage : load(query)) {
			// The granter filter runs after loading, so usages from other granters are still
			// fetched one by one before being dropped.
			if (usage.getGrant() != null && usage.getGrant().getGranterService() instanceof BaseSubscriptionPrivilegeGranterService) {
				usages.add(usage);
			}
		}
		return usages;
	}

	/** The existing deductions of the grant from the source, as the DAO finds them. */
	Collection<PrivilegeUsage> findExistingDeductions(PrivilegeSource source, IPrivilegeGrantEntity grant) {
		return new PrivilegeUsageDAO().findExistingDeduction(source, grant);
	}

	/** The usages of the ids the query selects. */
	private List<PrivilegeUsage> load(SQLQuery query) {
		List<PrivilegeUsage> usages = new ArrayList<>();
		// Ids come back in the query's order, so load keeps any orderBy. A selected id with no
		// entity aborts the whole call with an EJBException.
		for (Integer id : query.executeList(row -> row.get(PRIVILEGE_USAGES.ID))) {
			try {
				usages.add(privilegeUsageEntityService.findByPrimaryKey(id));
			} catch (ObjectNotFoundException e) {
				throw new EJBException(e);
			}
		}
		return usages;
	}

	/** A usage of the count of the target by the resolved privilege's source and grant, planned now. */
	private PrivilegeUsage create(PrivilegeUsageState state, ResolvedPrivilege resolvedPrivilege, PrivilegeTarget target, Long useTime) {
		// A resolved privilege without a grant gives a null grant id, so the usage is stored with
		// no grant. The deduction time passed on is always null here.
		Integer grantId = resolvedPrivilege.getGrant() == null ? null : resolvedPrivilege.getGrant().getId();
		return privilegeUsageEntityService.create(state, target.getQuantity(), resolvedPrivilege.getPrivilege(), resolvedPrivilege.getSource(), target,
				ServerTimeSource.getMillis(), useTime, null, grantId);
	}
}
