/*
 * Runs a subclass of the stop bean whose getPeriodPrices records each interval it is asked to
 * price and returns a fixed price. The injected collaborators are proxies that append what they
 * receive to calls. The subscription proxy is billed up to 2027-03-31 and records every
 * setEndDate. One test reads the order of the recorded calls for an invoiced and a credited stop.
 * The other reads which day ranges were priced and the sign of the stop price.
 */
package dk.talnotia.eclub.subscription;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.dorviren.clublead.server.subscription.SubscriptionService;

import dk.talnotia.eclub.gl.AmountWithVAT;
import dk.talnotia.eclub.gl.ar.Invoice;
import dk.talnotia.eclub.gl.ar.InvoiceLine;
import dk.talnotia.eclub.gl.payment.SubscriptionChangeType;
import dk.talnotia.eclub.subscription.price.BothSubscriptionPrices;
import dk.talnotia.eclub.subscription.price.SingleSubscriptionPrices;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * A stop ends the subscription on the stop date and invoices what it owes up to then, or credits the days billed after
 * it; the stop price gives back the billed days after the stop and charges the days up to it not billed yet.
 */
class SubscriptionStopServiceBeanTest {

	/**
	 * March 31; the subscription's bill-from date is the day after, April 1.
	 */
	private static final SimpleDate BILLED_UNTIL = new SimpleDate(2027, 3, 31);

	/**
	 * Collects, in order, intervals, "end" strings, log types and invoice-service method names, so
	 * one list shows the order of everything the bean did.
	 */
	private final List<Object> calls = new ArrayList<>();
	private final Invoice invoice = new Invoice(0L, null, "Stop", new InvoiceLine[0]);

	private final SubscriptionStopServiceBean service = new SubscriptionStopServiceBean() {
		@Override
		BothSubscriptionPrices getPeriodPrices(Subscription subscription, SimpleDateInterval interval) {
			// Recording the interval lets the price test prove which days were given back or
			// charged.
			calls.add(interval);
			// The default test amount is the price of any interval, so each stop price is this
			// amount or its negation.
			return new BothSubscriptionPrices(new SingleSubscriptionPrices(AmountWithVAT.getDefaultTestInstance(), BigDecimal.TEN, null), null);
		}
	};

	private static <T> T proxy(Class<T> type, InvocationHandler handler) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, handler));
	}

	private Subscription subscription() {
		return proxy(Subscription.class, (p, m, a) -> {
			switch (m.getName()) {
			case "getBilledUntilDate":
				return BILLED_UNTIL;
			case "getBillFromDate":
				return BILLED_UNTIL.getNextDay();
			case "setEndDate":
				// Records the new end date as a string so it can sit in the same list as the log
				// types.
				calls.add("end " + a[0]);
				return null;
			default:
				return null;
			}
		});
	}

	private void set(String name, Object value) throws ReflectiveOperationException {
		Field field = SubscriptionStopServiceBean.class.getDeclaredField(name);
		field.setAccessible(true);
		field.set(service, value);
	}

	@Test
	void aStopEndsTheSubscriptionAndInvoicesWhatItOwesOrCreditsTheDaysAfter() throws Exception {
		set("subscriptionChangeService", proxy(SubscriptionChangeService.class, (p, m, a) -> calls.add(a[2]) ? null : null));
		set("subscriptionService", proxy(SubscriptionService.class, (p, m, a) -> null));
		set("subscriptionInvoiceService", proxy(SubscriptionInvoiceService.class, (p, m, a) -> calls.add(m.getName())
				&& m.getReturnType() == SubscriptionInvoiceResult.class ? new SubscriptionInvoiceResult(null, invoice) : null));
		// March 20 lies inside the billed period, so March 21 to 31 are already paid.
		SimpleDate stop = new SimpleDate(2027, 3, 20);

		// With the flag true, the bean calls invoiceUpToEnd and returns that result's invoice as
		// the only array element.
		assertArrayEquals(new Invoice[] { invoice }, service.stopSubscription(null, null, subscription(), stop, true, SubscriptionChangeType.CHANGE, null));
		// With the flag false, the bean calls cancelBackTo, whose proxy answer is null, and
		// returns null.
		assertNull(service.stopSubscription(null, null, subscription(), stop, false, SubscriptionChangeType.CHANGE, null));
		// Each stop runs the same order: set the end date, log END_DATE through the change
		// service's third argument, then make exactly one invoice-service call.
		// Subscription-service calls are not recorded.
		assertEquals(List.of("end " + stop, SubscriptionChangeLogType.END_DATE, "invoiceUpToEnd", "end " + stop, SubscriptionChangeLogType.END_DATE,
				"cancelBackTo"), calls);
	}

	@Test
	void theStopPriceGivesBackTheBilledDaysAfterTheStopAndChargesTheDaysUpToIt() {
		// A stop on March 20 prices the billed days after it and returns that amount negated, as a
		// credit.
		assertEquals(AmountWithVAT.getDefaultTestInstance().negate(),
				service.getStopPrice(subscription(), new SimpleDate(2027, 3, 20), false, false).getCustomerPrice());
		// A stop on April 10 prices the unbilled days up to it and charges them positive.
		assertEquals(AmountWithVAT.getDefaultTestInstance(), service.getStopPrice(subscription(), new SimpleDate(2027, 4, 10), false, false).getCustomerPrice());
		// The two stops priced exactly March 21–31 and April 1–10.
		assertEquals(List.of(new SimpleDateInterval(new SimpleDate(2027, 3, 21), BILLED_UNTIL), new SimpleDateInterval(BILLED_UNTIL.getNextDay(),
				new SimpleDate(2027, 4, 10))), calls);
		// A stop on the billed-until day itself leaves no day to give back or charge, so the
		// standard customer price is zero.
		assertEquals(BigDecimal.ZERO, service.getStopPrice(subscription(), BILLED_UNTIL, false, false).getStandardCustomerPrice());
	}
}
