/*
 * Checks free and blocked periods in SubscriptionPeriodServiceBean against in-memory state. The
 * reduced and blocked lists hold one map of fields per period, and the subscription's fields live
 * in the subscription map. The entity services that service writes into the bean create entries in
 * those lists and answer queries by scanning them. Every period proxy reads and writes its own
 * map, so several proxies over one map see the same state. freePeriodReceipt is overridden to
 * record only the journal entry type, so the receipts list shows which receipts were made and in
 * what order.
 */
package com.dorviren.clublead.server.subscription;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.dorviren.common.subscription.SubscriptionReducedPeriodKey;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.gl.ic.SubscriptionType;
import dk.talnotia.eclub.person.JournalEntryType;
import dk.talnotia.eclub.person.SignableReceiptDTO;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionState;
import dk.talnotia.eclub.subscription.SubscriptionSubState;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * Free periods (assigned, or saved free days used) overlap no other free period and move a cash subscription's end by
 * their days; saved free days are used up by them and saved again when they are cancelled. Blocked periods block the
 * subscription while one covers today; a debt collection's are ended when it is over.
 */
class SubscriptionPeriodServiceBeanFreeAndBlockedTest {

	/**
	 * The day every subscription answers to getToday.
	 */
	private static final SimpleDate TODAY = new SimpleDate(2026, 3, 10);

	private final List<Map<String, Object>> reduced = new ArrayList<>();
	private final List<Map<String, Object>> blocked = new ArrayList<>();
	private final List<JournalEntryType<Integer>> receipts = new ArrayList<>();
	private final Map<String, Object> subscription = new HashMap<>();
	/**
	 * A test changes this before calling subscription; the type proxy reads it on each call.
	 */
	private SubscriptionTypeType kind = SubscriptionTypeType.CASH;

	private final SubscriptionPeriodServiceBean service = new SubscriptionPeriodServiceBean() {
		@Override
		SignableReceiptDTO freePeriodReceipt(CenterInfo center, SubscriptionReducedPeriod period, String text, JournalEntryType<Integer> type) {
			receipts.add(type);
			return null;
		}
	};

	private static <T> T proxy(Class<T> type, java.lang.reflect.InvocationHandler handler) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, handler));
	}

	private static SimpleDateInterval interval(int fromMonth, int fromDay, int toMonth, int toDay) {
		return new SimpleDateInterval(new SimpleDate(2026, fromMonth, fromDay), new SimpleDate(2026, toMonth, toDay));
	}

	/** A subscription whose fields are the map's entries (its end date, saved free days and months, state and sub-state). */
	private Subscription subscription() {
		SubscriptionType type = proxy(SubscriptionType.class, (p, m, a) -> kind);
		// The defaults only fill missing entries, so a test's own values and earlier
		// setCheckedState results survive a rebuild.
		subscription.putIfAbsent("getSubState", SubscriptionSubState.NONE);
		subscription.putIfAbsent("getState", SubscriptionState.ACTIVE);
		return proxy(Subscription.class, (p, m, a) -> {
			switch (m.getName()) {
			case "getToday":
				return TODAY;
			case "getSubscriptionType":
				return type;
			// Missing days count as 0.
			case "getSavedFreeDaysAvailable":
				return subscription.getOrDefault("days", Integer.valueOf(0));
			case "getSavedFreeMonths":
				return subscription.get("months");
			case "setSavedFreeDaysAvailable":
				// One call sets the days and the months together.
				subscription.put("days", a[0]);
				subscription.put("months", a[1]);
				return null;
			case "setEndDate":
				subscription.put("getEndDate", a[0]);
				return null;
			case "setCheckedState":
				subscription.put("getState", a[0]);
				subscription.put("getSubState", a[1]);
				return null;
			default:
				// Other getters read the entry named after the method, so getEndDate returns what
				// setEndDate stored.
				return subscription.get(m.getName());
			}
		});
	}

	/** A period whose fields are the map's entries; cancel makes it CANCELLED, the setters set them. */
	private <T> T period(Class<T> type, Map<String, Object> fields, Subscription owner) {
		// New periods start ACTIVE. The blocked lookup in service only finds maps that already
		// hold this state, so a map added by hand must pass through period before it can be found.
		fields.putIfAbsent("getState", SubscriptionPeriodState.ACTIVE);
		fields.put("getSubscription", owner);
		// The key comes from the identity of the map, so every proxy over the same map has the
		// same key, and a later lookup can be matched to a period made earlier.
		fields.put("getKey", Integer.valueOf(System.identityHashCode(fields)));
		return proxy(type, (p, m, a) -> {
			switch (m.getName()) {
			case "cancel":
				fields.put("getState", SubscriptionPeriodState.CANCELLED);
				return null;
			case "setInterval":
			case "setEndDate":
				// setInterval and setEndDate store under getInterval and getEndDate, where the
				// getters read.
				fields.put(m.getName().replace("set", "get"), a[0]);
				return null;
			case "getDTO":
				return null;
			default:
				return fields.get(m.getName());
			}
		});
	}

	private SubscriptionPeriodServiceBean service(Subscription owner) throws ReflectiveOperationException {
		set("subscriptionReducedPeriodEntityService", proxy(SubscriptionReducedPeriodEntityService.class, (p, m, a) -> {
			if (m.getName().equals("create")) {
				Map<String, Object> fields = new HashMap<>();
				// The fourth to sixth create arguments are taken as the type, interval and text.
				fields.put("getType", a[3]);
				fields.put("getInterval", a[4]);
				fields.put("getText", a[5]);
				reduced.add(fields);
				return period(SubscriptionReducedPeriod.class, fields, owner);
			}
			if (m.getName().equals("get")) {
				// get always answers the first free period, whatever key is asked for.
				return period(SubscriptionReducedPeriod.class, reduced.get(0), owner);
			}
			// Any other call is treated as an overlap query between the SQL dates in its second
			// and third arguments; cancelled periods are not filtered out here.
			List<SubscriptionReducedPeriod> overlapping = new ArrayList<>();
			SimpleDateInterval asked = new SimpleDateInterval(SimpleDate.fromSQLDate((java.sql.Date) a[1]), SimpleDate.fromSQLDate((java.sql.Date) a[2]));
			for (Map<String, Object> fields : reduced) {
				if (((SimpleDateInterval) fields.get("getInterval")).overlaps(asked)) {
					overlapping.add(period(SubscriptionReducedPeriod.class, fields, owner));
				}
			}
			return overlapping;
		}));
		set("subscriptionBlockedPeriodEntityService", proxy(SubscriptionBlockedPeriodEntityService.class, (p, m, a) -> {
			if (m.getName().equals("create")) {
				Map<String, Object> fields = new HashMap<>();
				fields.put("getType", a[3]);
				fields.put("getStartDate", a[4]);
				fields.put("getEndDate", a[5]);
				blocked.add(fields);
				return period(SubscriptionBlockedPeriod.class, fields, owner);
			}
			// The last argument is the day a blocked period must cover.
			SimpleDate day = SimpleDate.fromSQLDate((java.sql.Date) a[a.length - 1]);
			List<SubscriptionBlockedPeriod> found = new ArrayList<>();
			for (Map<String, Object> fields : blocked) {
				SimpleDate end = (SimpleDate) fields.get("getEndDate");
				boolean started = !((SimpleDate) fields.get("getStartDate")).after(day);
				// A period counts while it is ACTIVE and is either open-ended or ends on or after
				// the day.
				boolean active = fields.get("getState") == SubscriptionPeriodState.ACTIVE && (end == null || !end.before(day));
				// Queries with fewer than three arguments ignore the type; otherwise the second
				// argument must equal the type's name.
				boolean ofType = a.length < 3 || fields.get("getType").toString().equals(a[1]);
				// Only findBySubscriptionTypeAndNotBefore also finds periods that start after the
				// day.
				if (active && ofType && (started || m.getName().equals("findBySubscriptionTypeAndNotBefore"))) {
					found.add(period(SubscriptionBlockedPeriod.class, fields, owner));
				}
			}
			return found;
		}));
		return service;
	}

	private void set(String name, Object value) throws ReflectiveOperationException {
		Field field = SubscriptionPeriodServiceBean.class.getDeclaredField(name);
		field.setAccessible(true);
		field.set(service, value);
	}

	@Test
	void anAssignedFreePeriodExtendsACashSubscriptionAndMayNotOverlapAnother() throws Exception {
		subscription.put("getEndDate", new SimpleDate(2026, 3, 31));
		Subscription owner = subscription();
		SubscriptionPeriodServiceBean service = service(owner);

		// 1 to 10 April is 10 days, so the 31 March end moves 10 days to 10 April, and one
		// assignment receipt is made.
		service.assignFreePeriod(null, null, owner, interval(4, 1, 4, 10), "goodwill", null, true);

		assertEquals(SubscriptionReducedPeriodType.FREE_ASSIGNMENT, reduced.get(0).get("getType"));
		assertEquals(new SimpleDate(2026, 4, 10), subscription.get("getEndDate"));
		assertEquals(List.of(JournalEntryType.FREE_PERIOD_ASSIGNMENT), receipts);
		// 5 to 20 April overlaps the stored 1 to 10 April period and is refused.
		assertThrows(OverlappingReducedPeriodException.class, () -> service.assignFreePeriod(null, null, owner, interval(4, 5, 4, 20), null, null, true));
	}

	@Test
	void savedFreeDaysAreUsedForMonthsThenDaysAndSavedAgainWhenTheirPeriodIsCancelled() throws Exception {
		kind = SubscriptionTypeType.EFT;
		subscription.put("days", Integer.valueOf(10));
		subscription.put("months", Integer.valueOf(1));
		Subscription owner = subscription();
		SubscriptionPeriodServiceBean service = service(owner);

		// 11 days is more than the 10 saved, so it is refused before any period or receipt is
		// made.
		assertThrows(IllegalArgumentException.class, () -> service.useSavedFreeDays(null, null, owner, new SimpleDate(2026, 4, 1), 11, null, null, true, true, null));
		// Using 5 days and 1 month from 1 April leaves 5 days and 0 months, and the EFT
		// subscription gets no end date.
		service.useSavedFreeDays(null, null, owner, new SimpleDate(2026, 4, 1), 5, Integer.valueOf(1), null, true, true, null);

		assertEquals(interval(4, 1, 5, 4), reduced.get(0).get("getInterval"));
		assertEquals(Integer.valueOf(5), subscription.get("days"));
		assertEquals(Integer.valueOf(0), subscription.get("months"));
		assertEquals(null, subscription.get("getEndDate"));

		service.cancelFreePeriod(null, null, period(SubscriptionReducedPeriod.class, reduced.get(0), owner), null, true);

		assertEquals(SubscriptionPeriodState.CANCELLED, reduced.get(0).get("getState"));
		// Cancelling saves the period's 34 days, 1 April to 4 May, on top of the 5 left, which
		// gives 39.
		assertEquals(Integer.valueOf(39), subscription.get("days"));
		assertEquals(List.of(JournalEntryType.SAVED_FREE_DAYS_USE, JournalEntryType.FREE_PERIOD_CANCELLATION), receipts);
	}

	@Test
	void aFreePeriodsNewStopDateMovesACashSubscriptionsEndButMayNotComeBeforeItsStart() throws Exception {
		subscription.put("getEndDate", new SimpleDate(2026, 3, 31));
		Subscription owner = subscription();
		SubscriptionPeriodServiceBean service = service(owner);
		service.assignFreePeriod(null, null, owner, interval(4, 1, 4, 10), null, null, true);
		// The key's value does not matter, since get answers the first period.
		SubscriptionReducedPeriodKey key = new SubscriptionReducedPeriodKey(Integer.valueOf(1));

		// Moving the stop from 10 to 5 April shortens the period and brings the cash
		// subscription's end back to 5 April.
		service.changeFreePeriodStopDate(null, owner, key, new SimpleDate(2026, 4, 5), null, null);

		assertEquals(interval(4, 1, 4, 5), reduced.get(0).get("getInterval"));
		assertEquals(new SimpleDate(2026, 4, 5), subscription.get("getEndDate"));
		// 31 March lies before the period's 1 April start and is refused.
		assertThrows(IllegalArgumentException.class, () -> service.changeFreePeriodStopDate(null, owner, key, new SimpleDate(2026, 3, 31), null, null));
	}

	@Test
	void aBlockedPeriodCoveringTodayBlocksTheSubscriptionUntilItIsCancelled() throws Exception {
		Subscription owner = subscription();
		SubscriptionPeriodServiceBean service = service(owner);

		// An end on the day before the start is refused.
		assertThrows(IllegalArgumentException.class, () -> service.createEmployeeBlockedPeriod(owner, TODAY, TODAY.getPreviousDay(), "no"));
		// A period starting in 5 days does not cover today, so the sub-state stays NONE.
		service.createEmployeeBlockedPeriod(owner, TODAY.add(dk.talnotia.eclub.base.TimeUnit.DAY, 5), null, "later");
		assertEquals(SubscriptionSubState.NONE, subscription.get("getSubState"));
		SubscriptionBlockedPeriod now = service.createEmployeeBlockedPeriod(owner, TODAY, TODAY, "today");
		assertEquals(SubscriptionSubState.BLOCKED, subscription.get("getSubState"));

		// The first cancellation lifts the block and answers true.
		assertEquals(Boolean.TRUE, Boolean.valueOf(service.cancelBlockedPeriod(now)));

		assertEquals(SubscriptionSubState.NONE, subscription.get("getSubState"));
		// A second cancellation finds the period already cancelled and answers false.
		assertEquals(Boolean.FALSE, Boolean.valueOf(service.cancelBlockedPeriod(now)));
	}

	@Test
	void aDebtCollectionBlocksFromTodayOnceAndItsEndEndsTheStartedPeriodYesterdayAndCancelsTheOthers() throws Exception {
		Subscription owner = subscription();
		SubscriptionPeriodServiceBean service = service(owner);
		// An open-ended debt-collection period that started yesterday; the call to period below
		// gives it its ACTIVE state and its key.
		Map<String, Object> started = new HashMap<>();
		started.put("getType", SubscriptionBlockedPeriodType.DEBT_COLLECTION);
		started.put("getStartDate", TODAY.getPreviousDay());
		blocked.add(started);
		SubscriptionBlockedPeriod running = period(SubscriptionBlockedPeriod.class, started, owner);

		// While that period is running, no new one is made; the running one is returned, matched
		// by its key.
		assertEquals(started.get("getKey"), service.createDebtCollectionBlockedPeriod(owner).getKey());
		// Clearing the list makes the next call create a period starting today.
		blocked.clear();
		service.createDebtCollectionBlockedPeriod(owner);
		Map<String, Object> fromToday = blocked.get(0);
		// The started period is added back so that stopping finds both periods.
		blocked.add(started);
		assertEquals(TODAY, fromToday.get("getStartDate"));
		assertEquals(SubscriptionSubState.BLOCKED, subscription.get("getSubState"));

		// Stopping ends the period that started yesterday on yesterday, cancels the one from today
		// and lifts the block.
		assertEquals(Boolean.TRUE, Boolean.valueOf(service.stopDebtCollectionBlockedPeriods(owner)));

		// running reads the same map that the bean's own proxy wrote through setEndDate.
		assertEquals(TODAY.getPreviousDay(), running.getEndDate());
		assertEquals(SubscriptionPeriodState.CANCELLED, fromToday.get("getState"));
		assertEquals(SubscriptionSubState.NONE, subscription.get("getSubState"));
	}
}
