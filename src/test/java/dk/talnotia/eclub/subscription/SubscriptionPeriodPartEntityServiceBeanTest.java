/*
 * Checks the period parts of subscription (100, 7) kept in the list parts: cancel refuses a
 * billed-until date past a part's last day, and the service bean's finders run over an entity
 * manager whose every query returns that whole list. Because the query ignores its parameters, all
 * narrowing by day, period, type and state seen in the assertions is done by the bean itself.
 */
package dk.talnotia.eclub.subscription;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.TypedQuery;

import org.junit.jupiter.api.Test;

/**
 * A period part cannot be cancelled while its subscription is billed beyond it; the finders of a day or period give
 * the active parts sharing a day with it (of the type asked), the "any" finder cancelled ones too.
 */
class SubscriptionPeriodPartEntityServiceBeanTest {

	private static final SubscriptionKey KEY = SubscriptionKey.of(100, 7);

	private final List<SubscriptionPeriodPartEntity> parts = new ArrayList<>();

	private static SimpleDate day(int month, int day) {
		return new SimpleDate(2026, month, day);
	}

	private SubscriptionPeriodPartEntity part(SubscriptionPeriodPartType type, int fromMonth, int toMonth) {
		SubscriptionPeriodPartEntity part = new SubscriptionPeriodPartEntity();
		// Sub ids follow creation order from 1, so each part gets its own key.
		part.setKey(new FederatedIntegerSubKey(100, 7, parts.size() + 1));
		// The interval runs from the first of fromMonth to the day before the first of the
		// following month; part(NORMAL, 3, 3) gives March 1 to March 31, and the first argument,
		// February 28, is what the first test reads back as the old billed-until date.
		part.init(day(fromMonth, 1).getPreviousDay(), type, new SimpleDateInterval(day(fromMonth, 1), day(toMonth + 1, 1).getPreviousDay()),
				day(1, 1), null, parts.size() + 1, Optional.absent());
		parts.add(part);
		return part;
	}

	@Test
	void aPartIsCancelledOnlyWhileTheSubscriptionIsNotBilledBeyondIt() throws Exception {
		SubscriptionPeriodPartEntity march = part(SubscriptionPeriodPartType.NORMAL, 3, 3);
		assertEquals(day(2, 28), march.getOldBilledUntilDate());
		// April 30 is past March 31, the part's last day, so cancel throws and the state stays
		// ACTIVE.
		assertThrows(SubsequentPeriodsCancelationException.class, () -> march.cancel(day(4, 30)));
		assertEquals(SubscriptionPeriodPartState.ACTIVE, march.getState());

		// A billed-until date equal to the part's last day is allowed.
		march.cancel(day(3, 31));
		assertEquals(SubscriptionPeriodPartState.CANCELLED, march.getState());
	}

	@Test
	void theFindersGiveTheActivePartsOfTheDayOrPeriod() throws Exception {
		SubscriptionPeriodPartEntityServiceBean service = new SubscriptionPeriodPartEntityServiceBean();
		Field em = SubscriptionPeriodPartEntityServiceBean.class.getDeclaredField("em");
		em.setAccessible(true);
		// setParameter returns the proxy so chained calls keep working; every other call, such as
		// fetching results, returns the live parts list, which also sees the parts created after
		// this wiring.
		TypedQuery<?> query = (TypedQuery<?>) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { TypedQuery.class },
				(p, m, a) -> m.getName().equals("setParameter") ? p : parts);
		// Every entity manager call answers with that one query.
		em.set(service, Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { EntityManager.class }, (p, m, a) -> query));

		SubscriptionPeriodPartEntity january = part(SubscriptionPeriodPartType.NORMAL, 1, 2);
		SubscriptionPeriodPartEntity free = part(SubscriptionPeriodPartType.FREE, 3, 3);
		SubscriptionPeriodPartEntity cancelled = part(SubscriptionPeriodPartType.NORMAL, 3, 3);
		// A null billed-until date is accepted, leaving a cancelled March part for the finders to
		// skip.
		cancelled.cancel(null);

		// On March 15 the January part, which ends February 28, does not apply and the cancelled
		// part is skipped, so only the free part is found; with no normal part left, the normal
		// finder finds nothing.
		assertEquals(List.of(free), service.findBySubscriptionAndDate(KEY, day(3, 15).getDateForSQL()));
		assertEquals(List.of(free, cancelled), service.findAnyBySubscriptionAndDate(KEY, day(3, 15).getDateForSQL()));
		assertEquals(List.of(), service.findNormalBySubscriptionAndDate(KEY, day(3, 15).getDateForSQL()));
		// A period from February 28 to March 1 shares its first day with the January part and its
		// last with the free part.
		assertEquals(List.of(january, free), service.findBySubscriptionAndPeriod(KEY, day(2, 28).getDateForSQL(), day(3, 1).getDateForSQL()));
		assertEquals(List.of(free), service.findFreeBySubscriptionAndPeriod(KEY, day(1, 1).getDateForSQL(), day(12, 31).getDateForSQL()));
		// The cancelled part is the only one left out; the order is that of creation.
		assertEquals(List.of(january, free), service.findActiveBySubscription(KEY));
	}
}
