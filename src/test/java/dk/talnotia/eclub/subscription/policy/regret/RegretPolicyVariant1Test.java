/*
 * Exercises RegretPolicyVariant1 through an anonymous subclass that fixes 14 regret days, a chosen
 * initial date and a description. Its period-part, credit-note, change and subscription services
 * are proxies, and the first three record what they receive into calls. The subscription proxy
 * answers only the getters listed in its switch and throws AssertionError on anything else, so
 * each test also pins which subscription methods the policy may touch. Tests cover the regret
 * window's edges, the order of credit, end and log during a regret, and the exception raised for
 * each refusal.
 */
package dk.talnotia.eclub.subscription.policy.regret;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.server.subscription.RecurringClipcardNotRegrettableException;
import com.dorviren.clublead.server.subscription.SubscriptionService;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.CancelSalesPerformerService;
import dk.talnotia.eclub.gl.cr.CreateCreditLineDTO;
import dk.talnotia.eclub.gl.cr.CreateCreditNoteDTO;
import dk.talnotia.eclub.person.SubscriptionInWrongStateException;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionChangeService;
import dk.talnotia.eclub.subscription.SubscriptionPeriodPart;
import dk.talnotia.eclub.subscription.SubscriptionPeriodPartEntityService;
import dk.talnotia.eclub.subscription.SubscriptionState;
import dk.talnotia.eclub.subscription.SubscriptionSubState;
import dk.talnotia.eclub.subscription.policy.RegretSubscriptionInitialDate;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * A subscription may be regretted up to the center's regret days after its sale (or start) day, unless it has ended
 * or been regretted already (refused with the reason). A regret credits the lines of what was sold and ends the
 * subscription as regretted today, or the day before its start when it starts later.
 */
class RegretPolicyVariant1Test {

	/**
	 * The subscription answers getToday with this day (2027-03-15), and every window below is
	 * measured from it.
	 */
	private static final SimpleDate TODAY = new SimpleDate(2027, 3, 15);

	/**
	 * SALE is the subscription's own invoice line; SALE and PERIOD together are the lines a period
	 * part reports, and the credit is expected to cover both in that order.
	 */
	private static final FederatedIntegerSubKey SALE = new FederatedIntegerSubKey(100, 3, 1);
	private static final FederatedIntegerSubKey PERIOD = new FederatedIntegerSubKey(100, 3, 2);

	/**
	 * Receives the credit note DTO first, then setter records and the logged change type, in call
	 * order.
	 */
	private final List<Object> calls = new ArrayList<>();

	private static <T> T proxy(Class<T> type, InvocationHandler handler) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, handler));
	}

	private Subscription subscription(SubscriptionState state, SubscriptionSubState subState, SimpleDate created, SimpleDate start) {
		return proxy(Subscription.class, (p, m, a) -> {
			switch (m.getName()) {
			case "getInvoiceLine":
				return SALE;
			case "getAdminFeeInvoiceLine":
			case "getSubscriptionKey":
			case "getEndDate":
				return null;
			case "setEndDate":
			case "setCheckedState":
				// Records the method name, its first argument and any second one; setCheckedState
				// passes state and sub-state, setEndDate only a date.
				calls.add(m.getName() + " " + a[0] + (a.length > 1 ? " " + a[1] : ""));
				return null;
			case "getState":
				return state;
			case "getSubState":
				return subState;
			case "getKey":
				return new FederatedIntegerKey(100, 7);
			case "getCreationDate":
				return created;
			case "getStartDate":
				return start;
			case "getToday":
				return TODAY;
			default:
				// Any subscription method not listed fails the test at once.
				throw new AssertionError("unexpected call " + m.getName());
			}
		});
	}

	private RegretPolicyVariant1 policy(RegretSubscriptionInitialDate from) {
		return new RegretPolicyVariant1() {
			@Override
			protected int getRegretDays(int center) {
				return 14;
			}

			@Override
			protected RegretSubscriptionInitialDate getInitialDate(int center) {
				return from;
			}

			@Override
			protected String getDescription(CenterInfo center) {
				return "Regret";
			}

			@Override
			protected SubscriptionPeriodPartEntityService periodPartService() {
				// The part answers every method with both line keys, and the entity service
				// answers every method with that one part.
				SubscriptionPeriodPart part = proxy(SubscriptionPeriodPart.class, (p, m, a) -> List.of(SALE, PERIOD));
				return proxy(SubscriptionPeriodPartEntityService.class, (p, m, a) -> List.of(part));
			}

			@Override
			protected CancelSalesPerformerService creditNoteService() {
				// The fourth argument of the credit call is the CreateCreditNoteDTO the regret
				// test casts and reads.
				return proxy(CancelSalesPerformerService.class, (p, m, a) -> calls.add(a[3]) ? null : null);
			}

			@Override
			protected SubscriptionChangeService changeService() {
				// The third argument of the change call is the logged change type.
				return proxy(SubscriptionChangeService.class, (p, m, a) -> calls.add(a[2]) ? null : null);
			}

			@Override
			protected SubscriptionService subscriptionService() {
				return proxy(SubscriptionService.class, (p, m, a) -> null);
			}
		};
	}

	@Test
	void aSubscriptionIsRegrettableWithinTheRegretDaysUnlessEndedOrRegretted() {
		// Sold on 2027-03-01 and started on 2027-02-23, 14 and 20 days before today.
		SimpleDate sold = TODAY.add(TimeUnit.DAY, -14);
		SimpleDate start = TODAY.add(TimeUnit.DAY, -20);
		// Counted from the sale, day 14 is still inside the 14 regret days, so the window includes
		// its last day.
		assertTrue(policy(RegretSubscriptionInitialDate.SALES_DATE).isRegrettable(subscription(SubscriptionState.ACTIVE, null, sold, start)));
		// Counted from the start, 20 days have passed, beyond the 14.
		assertFalse(policy(RegretSubscriptionInitialDate.START_DATE).isRegrettable(subscription(SubscriptionState.ACTIVE, null, sold, start)));
		// One day earlier, 15 days have passed since the sale, which is past the window.
		assertFalse(policy(RegretSubscriptionInitialDate.SALES_DATE).isRegrettable(subscription(SubscriptionState.ACTIVE, null, sold.getPreviousDay(), start)));
		// An ended subscription is refused even inside the window.
		assertFalse(policy(RegretSubscriptionInitialDate.SALES_DATE).isRegrettable(subscription(SubscriptionState.ENDED, null, sold, start)));
		// The REGRETTED sub-state refuses a second regret though the state is still ACTIVE.
		assertFalse(policy(RegretSubscriptionInitialDate.SALES_DATE)
				.isRegrettable(subscription(SubscriptionState.ACTIVE, SubscriptionSubState.REGRETTED, sold, start)));
	}

	@Test
	void aRegretCreditsWhatWasSoldAndEndsTheSubscriptionAsRegretted() throws Exception {
		// Center 100 with no time zone; the description override answers without reading the
		// center.
		CenterInfo center = new CenterInfo(100, "C100", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
		// Sold today and started yesterday, so the start is not later than today and the end date
		// becomes today.
		policy(RegretSubscriptionInitialDate.SALES_DATE).regret(center, null, subscription(SubscriptionState.ACTIVE, null, TODAY, TODAY.add(TimeUnit.DAY, -1)), null);

		// The credit note comes first, before any change to the subscription, and its lines follow
		// the part's order SALE, PERIOD.
		CreateCreditLineDTO[] lines = ((CreateCreditNoteDTO) calls.get(0)).getLines();
		assertEquals(List.of(SALE, PERIOD), List.of(lines[0].getInvoiceLineId(), lines[1].getInvoiceLineId()));
		// After the credit, the end date is set to today, the state becomes ENDED with sub-state
		// REGRETTED, and only then is END_DATE logged.
		assertEquals(List.of("setEndDate " + TODAY, "setCheckedState " + SubscriptionState.ENDED + " " + SubscriptionSubState.REGRETTED, "END_DATE"),
				calls.subList(1, calls.size()).stream().map(String::valueOf).toList());
		SimpleDate later = TODAY.add(TimeUnit.DAY, 3);
		// A start three days ahead, 2027-03-18, ends the regretted subscription on 2027-03-17.
		// Passing null as the initial date shows this calculation never uses it.
		assertEquals(later.getPreviousDay(), policy(null).getSubscriptionEndDateForRegret(subscription(SubscriptionState.CREATED, null, TODAY, later)));
	}

	@Test
	void anEndedOrLateSubscriptionIsRefusedWithTheReason() {
		// Fifteen days before today, 2027-02-28, one day past the window.
		SimpleDate sold = TODAY.add(TimeUnit.DAY, -15);
		// The ended state is refused with SubscriptionInWrongStateException rather than the
		// late-regret ClientException.
		assertThrows(SubscriptionInWrongStateException.class,
				() -> policy(RegretSubscriptionInitialDate.SALES_DATE).checkRegrettable(subscription(SubscriptionState.ENDED, null, TODAY, TODAY)));
		ClientException late = assertThrows(ClientException.class,
				() -> policy(RegretSubscriptionInitialDate.SALES_DATE).checkRegrettable(subscription(SubscriptionState.ACTIVE, null, sold, sold)));
		// The late refusal names the subscription and gives the reason at the end of its message.
		assertTrue(late.getMessage().endsWith(" is past its regret days"));
		// The recurring clip card variant refuses the same active subscription with its own
		// exception, with 14 regret days and no initial date set.
		assertThrows(RecurringClipcardNotRegrettableException.class, () -> new RecurringClipcardRegretPolicyVariant1() {
			@Override
			protected int getRegretDays(int center) {
				return 14;
			}

			@Override
			protected RegretSubscriptionInitialDate getInitialDate(int center) {
				return null;
			}
		}.checkRegrettable(subscription(SubscriptionState.ACTIVE, null, sold, sold)));
	}
}
