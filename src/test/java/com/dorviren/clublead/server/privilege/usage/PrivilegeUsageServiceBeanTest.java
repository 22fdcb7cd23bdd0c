/*
 * Checks how PrivilegeUsageServiceBean handles planned usages that their subscription no longer
 * covers, how it finds existing deductions that cover later intervals, and how it cancels misuses
 * and punishments. The bean is an anonymous subclass whose two finder methods return test lists,
 * so no database is needed. The finder for planned usages also records the start date it was asked
 * for. Collaborators are dynamic proxies built by proxy, which answers from the method name alone.
 * The calls list records target and usage cancellations and other proxy calls in order, so each
 * test can check both which steps happened and in what sequence.
 */
package com.dorviren.clublead.server.privilege.usage;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.dorviren.clublead.server.privilege.LimitedValidity;
import com.dorviren.clublead.server.privilege.grant.IPrivilegeGrantEntity;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantUsageDeduction;
import com.dorviren.clublead.server.privilege.sanction.PrivilegePunisher;
import com.dorviren.clublead.server.privilege.sanction.PrivilegeSanction;
import com.dorviren.clublead.server.privilege.source.PrivilegeSource;
import com.dorviren.clublead.server.privilege.target.PrivilegeTarget;

import com.google.common.base.Optional;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.CancelUsageType;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.time.TimeIntervalList;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.TimeSetting;
import dk.talnotia.eclub.util.TimeSettingRound;
import dk.talnotia.eclub.util.TimeSettingRoundType;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import javax.ejb.SessionContext;

import org.junit.jupiter.api.Test;

/**
 * Planned usages a subscription no longer covers (after its end date, within a blocked period, outside the valid
 * periods of their source) are refused, cancelled or kept by the cancel type; an existing deduction covers later
 * intervals of its person within its duration. A misuse or punishment is cancelled through the sanction's punisher.
 */
class PrivilegeUsageServiceBeanTest {

	/**
	 * Planned usages returned by every findPlannedUsages call.
	 */
	private final List<PrivilegeUsage> planned = new ArrayList<>();
	/**
	 * Ordered record of cancellations and other proxy calls.
	 */
	private final List<String> calls = new ArrayList<>();
	/**
	 * The fromDate of each findPlannedUsages call, which also counts how many searches were made.
	 */
	private final List<SimpleDate> searchedFrom = new ArrayList<>();
	/**
	 * Existing deductions returned by every findExistingDeductions call.
	 */
	private final List<PrivilegeUsage> deductions = new ArrayList<>();
	private final PrivilegeUsageServiceBean service = new PrivilegeUsageServiceBean() {
		@Override
		Collection<PrivilegeUsage> findExistingDeductions(PrivilegeSource source, IPrivilegeGrantEntity grant) {
			return deductions;
		}

		@Override
		Collection<PrivilegeUsage> findPlannedUsages(Subscription subscription, SimpleDate fromDate, SimpleDate toDate) {
			searchedFrom.add(fromDate);
			return planned;
		}
	};

	@Test
	void aStopChecksOrCancelsThePlannedUsagesAfterTheEndDate() throws Exception {
		// Both usages start at 0, before their source's valid period of 100 to 200, so neither is
		// covered; only the booking's target can be cancelled.
		planned.add(usage("booking", true, 0L));
		planned.add(usage("course", false, 0L));
		Field context = PrivilegeUsageServiceBean.class.getDeclaredField("context");
		context.setAccessible(true);
		// The session context proxy records each method called on it, so a rollback request
		// appears in calls.
		context.set(service, proxy(SessionContext.class, method -> calls.add(method)));

		NoAlternativePrivilegeException e = assertThrows(NoAlternativePrivilegeException.class,
				() -> service.checkPlannedUsagesNotCoveredAfter(null, new SimpleDate(2026, 12, 31), CancelUsageType.CHECK));
		// The search starts the day after the end date: 2026-12-31 leads to 2027-01-01.
		assertEquals(new SimpleDate(2027, 1, 1), searchedFrom.get(0));
		assertEquals(List.of("booking", "course"), references(e.getMissingPrivilegeForTargets()));
		// Only the course's target cannot be cancelled, so it alone is listed as not cancelled.
		assertEquals(List.of("course"), references(e.getTargetsNotCancelled()));
		// The transaction is marked for rollback once, and nothing is cancelled.
		assertEquals(List.of("setRollbackOnly"), calls);
		calls.clear();

		service.checkPlannedUsagesNotCoveredAfter(null, new SimpleDate(2026, 12, 31), CancelUsageType.CANCEL);
		// With CANCEL, the booking's target is cancelled before its usage, and the course, whose
		// target cannot be cancelled, is left without a rollback.
		assertEquals(List.of("cancel booking", "cancel usage booking"), calls);

		service.checkPlannedUsagesNotCoveredAfter(null, new SimpleDate(2026, 12, 31), CancelUsageType.IGNORE);
		// CHECK and CANCEL each searched once; IGNORE made no further search.
		assertEquals(2, searchedFrom.size());
	}

	@Test
	void withoutAnIntervalOnlyUsagesOutsideTheValidPeriodsOfTheirSourceAreNotCovered() throws Exception {
		// The first usage starts at 150, inside the source's period of 100 to 200; the second
		// starts at 250, after it.
		planned.add(usage("inside", true, 150L));
		planned.add(usage("after", true, 250L));

		service.checkPlannedUsages((Subscription) null, null, CancelUsageType.CANCEL);
		// Only the usage starting after the period is cancelled, its target first and then the
		// usage.
		assertEquals(List.of("cancel after", "cancel usage after"), calls);
	}

	@Test
	void anExistingDeductionCoversTheIntervalsOfItsPersonWithinItsDuration() {
		long hour = 3_600_000L;
		// The person's own deduction starts at 0; the grant below gives deductions a duration of
		// two hours, so it covers 0 to 2 hours.
		PrivilegeUsage ownDeduction = deduction(PersonKey.of(1, 7), 0);
		deductions.add(ownDeduction);
		// A deduction of another person starting at 3 hours, the start of the third interval.
		deductions.add(deduction(PersonKey.of(1, 8), 3 * hour));
		PrivilegeGrantUsageDeduction twoHours = new PrivilegeGrantUsageDeduction(1, "clip",
				new TimeSetting(new TimeSpan(2, TimeUnit.HOUR), new TimeSettingRound(TimeSettingRoundType.NONE, null)), false);
		// The grant proxy answers every call with the deduction, and the source proxy below
		// answers every call with a center in UTC.
		IPrivilegeGrantEntity grant = proxy(IPrivilegeGrantEntity.class, method -> twoHours);
		CenterInfo center = new CenterInfo(1, "C", null, null, null, null, null, null, null, null, null, null, null, null, null, TimeZone.getTimeZone("UTC"), null);
		PrivilegeSource<?, ?> source = proxy(PrivilegeSource.class, method -> center);
		// Half an hour to one hour lies inside the own deduction's two hours.
		TimeInterval within = new TimeInterval(hour / 2, hour);

		Map<TimeInterval, PrivilegeUsage> covered = service.getExistingDeductionUsages(source, grant,
				new TimeIntervalList(within, new TimeInterval(hour * 3 / 2, hour * 5 / 2), new TimeInterval(3 * hour, hour * 7 / 2)), PersonKey.of(1, 7), 1);
		assertEquals(List.of(within), List.copyOf(covered.keySet()));
		// The covered interval maps to the deduction that covers it.
		assertSame(ownDeduction, covered.get(within));
	}

	@Test
	void aPunishmentOrMisuseIsCancelledThroughItsSanctionsPunisherOtherUsagesAreLeft() throws Exception {
		// Every sanction call returns a punisher that records each method name and returns true
		// except on the third recorded call.
		PrivilegeSanction sanction = proxy(PrivilegeSanction.class, method -> proxy(PrivilegePunisher.class, m -> calls.add(m) && calls.size() != 3));
		IPrivilegeGrantEntity grant = proxy(IPrivilegeGrantEntity.class, method -> sanction);
		List<PrivilegeUsageMisuseState> states = new ArrayList<>(List.of(PrivilegeUsageMisuseState.PUNISHED, PrivilegeUsageMisuseState.MISUSED,
				PrivilegeUsageMisuseState.PUNISHED, PrivilegeUsageMisuseState.NOT_MISUSED));
		List<Boolean> cancelled = new ArrayList<>();
		for (int i = 0; i < states.size(); i++) {
			int index = i;
			cancelled.add(service.cancelMisuseOrPunishment((PrivilegeUsage) Proxy.newProxyInstance(PrivilegeUsage.class.getClassLoader(),
					new Class<?>[] { PrivilegeUsage.class }, (p, m, a) -> m.getName().equals("getGrant") ? grant
							: m.getName().equals("getMisuseState") ? states.get(index) : a == null ? null : states.set(index, (PrivilegeUsageMisuseState) a[0]))));
		}

		// The first two succeed; the third fails because its punisher call returns false, and the
		// fourth has nothing to cancel.
		assertEquals(List.of(true, true, false, false), cancelled);
		// A punishment is undone with cancelPunishment and a misuse with cancelWarning, while a
		// usage that is not misused reaches no punisher.
		assertEquals(List.of("cancelPunishment", "cancelWarning", "cancelPunishment"), calls);
		assertEquals(List.of(PrivilegeUsageMisuseState.CANCELLED, PrivilegeUsageMisuseState.CANCELLED, PrivilegeUsageMisuseState.PUNISHED,
				PrivilegeUsageMisuseState.NOT_MISUSED), states);
		// These stubs answer every call with the state: cancelPunishment gives true for PUNISHED
		// and false for NOT_MISUSED.
		assertEquals(List.of(true, false), List.of(service.cancelPunishment(proxy(PrivilegeUsage.class, m -> PrivilegeUsageMisuseState.PUNISHED)),
				service.cancelPunishment(proxy(PrivilegeUsage.class, m -> PrivilegeUsageMisuseState.NOT_MISUSED))));
	}

	private PrivilegeUsage deduction(PersonKey person, long start) {
		// getPersonKey gives the person; every other method returns the start time.
		return proxy(PrivilegeUsage.class, method -> "getPersonKey".equals(method) ? Optional.of(person) : start);
	}

	private static List<Object> references(List<PrivilegeTarget<?, ?>> targets) {
		// Collects each target's reference in list order, so assertions can compare plain names.
		List<Object> references = new ArrayList<>();
		targets.forEach(t -> references.add(t.getReference()));
		return references;
	}

	/** A planned usage, from a source valid from 100 to 200, of a target named by its reference. */
	private PrivilegeUsage usage(String name, boolean cancellable, long start) {
		// The target answers only these three methods, so any other call fails the test.
		PrivilegeTarget<?, ?> target = proxy(PrivilegeTarget.class, method -> {
			switch (method) {
			case "getReference":
				return name;
			case "canBeCancelled":
				return cancellable;
			case "cancel":
				calls.add("cancel " + name);
				// Cancellation of the target is recorded and reported as successful.
				return true;
			default:
				throw new AssertionError(method);
			}
		});
		// getValidFrom gives 100 and every other method gives 200, so the period runs from 100 to
		// 200.
		LimitedValidity period = proxy(LimitedValidity.class, method -> "getValidFrom".equals(method) ? 100L : 200L);
		// The source answers every call with the one period.
		PrivilegeSource<?, ?> source = proxy(PrivilegeSource.class, method -> List.of(period));
		return proxy(PrivilegeUsage.class, method -> {
			switch (method) {
			case "getTarget":
				return target;
			case "getState":
				return PrivilegeUsageState.PLANNED;
			case "getSource":
				return source;
			case "getTargetStartTime":
				return start;
			case "cancel":
				// Records the usage's own cancellation separately from its target's.
				calls.add("cancel usage " + name);
				return null;
			default:
				throw new AssertionError(method);
			}
		});
	}

	@SuppressWarnings("unchecked")
	private static <T> T proxy(Class<?> type, java.util.function.Function<String, Object> answer) {
		// Only the method name reaches answer; arguments are ignored, and the result is cast to
		// the caller's expected type without a check.
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (p, method, args) -> answer.apply(method.getName()));
	}
}
