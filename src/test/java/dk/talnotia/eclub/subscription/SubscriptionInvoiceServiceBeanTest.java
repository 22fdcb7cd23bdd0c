/*
 * Runs SubscriptionInvoiceServiceBean with getPeriodPrices and createLine overridden, so every
 * priced interval is recorded and each line carries the price as given. Its private collaborators
 * are replaced through reflection by proxies that record the intervals of created period parts and
 * the invoice lines credited. The subscription proxy keeps its billed-until date in a field of the
 * test, so each call that moves it is seen by the next call and can be asserted. The tests invoice
 * up to a date, cancel back to one, re-invoice and price prepayments, then compare the recorded
 * calls, the amounts and the billed-until date.
 */
package dk.talnotia.eclub.subscription;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.product.SubscriptionTypeKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.AmountWithVAT;
import dk.talnotia.eclub.gl.payment.ARLineReasonType;
import dk.talnotia.eclub.gl.ar.ARTransactionDAO;
import dk.talnotia.eclub.gl.ar.CancelSalesPerformerService;
import dk.talnotia.eclub.gl.ar.ClearanceStatus;
import dk.talnotia.eclub.gl.ar.CreditLine;
import dk.talnotia.eclub.gl.ar.CreditNote;
import dk.talnotia.eclub.gl.ar.CreditNoteResult;
import dk.talnotia.eclub.gl.ar.Invoice;
import dk.talnotia.eclub.gl.ar.InvoiceLine;
import dk.talnotia.eclub.gl.ar.SalesPerformerService;
import dk.talnotia.eclub.gl.ar.SalesResult;
import dk.talnotia.eclub.gl.cr.CreateCreditNoteDTO;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.gl.ic.SimpleProductDTO;
import dk.talnotia.eclub.gl.ic.SubscriptionPeriodPartInfoTO;
import dk.talnotia.eclub.gl.ic.SubscriptionType;
import dk.talnotia.eclub.gl.payment.SalesType;
import dk.talnotia.eclub.gl.payment.SubscriptionChangeType;
import dk.talnotia.eclub.person.PersonKey;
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
 * Invoicing up to the end sells the days not billed yet as one period part and bills the subscription up to its end; a
 * buyout does so up to the binding's end; cancelling back to a date credits the lines of the periods after it and over
 * it, and bills the days of one over it up to the date again; re-invoicing up to a later day sells the days up to it.
 */
class SubscriptionInvoiceServiceBeanTest {

	/**
	 * The end date and binding end date of every subscription the tests build.
	 */
	private static final SimpleDate END = new SimpleDate(2027, 4, 10);

	/**
	 * Records in call order each interval priced, each interval a period part is created for and
	 * each invoice line id credited; under JUnit's default per-method lifecycle it starts empty in
	 * every test.
	 */
	private final List<Object> calls = new ArrayList<>();
	/**
	 * The billed-until date the subscription proxy reads and writes; its bill-from day is the day
	 * after, April 1st at first.
	 */
	private SimpleDate billedUntil = new SimpleDate(2027, 3, 31);
	/** The price of a day when set, else every interval costs the default test amount. */
	private BigDecimal perDay;

	private final SubscriptionInvoiceServiceBean service = new SubscriptionInvoiceServiceBean() {
		@Override
		BothSubscriptionPrices getPeriodPrices(Subscription subscription, SimpleDateInterval interval) {
			// Every interval priced is recorded before its price is built.
			calls.add(interval);
			// Without perDay, an interval of any length costs the default test amount; with perDay
			// at 10, the 7 days from April 1st to 7th cost 70, with zero VAT.
			AmountWithVAT amount = perDay == null ? AmountWithVAT.getDefaultTestInstance() : new AmountWithVAT(perDay.multiply(BigDecimal.valueOf(interval.getDays())), BigDecimal.ZERO);
			return new BothSubscriptionPrices(new SingleSubscriptionPrices(amount, BigDecimal.TEN, null), null);
		}

		@Override
		InvoiceLine createLine(Product product, PersonKey payer, BigDecimal price, SubscriptionPeriodPartInfoTO info) {
			// Ignores the product and builds a line with the given price and the given period-part
			// info, so the tests can read the interval and keys back from the line.
			return new InvoiceLine(new FederatedIntegerKey(100, 9), List.of(), 1, null, price, true, "Period", null, info, null, null, null, SalesType.NORMAL,
					ARLineReasonType.DEFAULT, null, null, null, Optional.absent(), Optional.absent(), Optional.absent(), null, null, null, false);
		}
	};

	/**
	 * A dynamic proxy for one interface whose handler answers every method of it.
	 */
	private static <T> T proxy(Class<T> type, InvocationHandler handler) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, handler));
	}

	/**
	 * A subscription of center 100, keyed (100, 42), on product Gold, whose billed-until date
	 * lives in the billedUntil field: setBilledUntilDate changes it, and getBillFromDate returns
	 * the day after. Its type answers every call other than getProduct with type key 5.
	 */
	private Subscription subscription() {
		SimpleProductDTO dto = new SimpleProductDTO(new FederatedIntegerKey(100, 5), "Gold", "Gold", java.util.Set.of(), BigDecimal.TEN, null, null, false,
				ProductType.SUBSCRIPTION_PERIOD, "", Optional.absent(), Optional.absent(), Optional.absent(), null, null);
		Product product = proxy(Product.class, (p, m, a) -> m.getName().equals("getName") ? "Gold" : m.getName().equals("getSimpleDTO") ? dto : null);
		SubscriptionType type = proxy(SubscriptionType.class, (p, m, a) -> m.getName().equals("getProduct") ? product : SubscriptionTypeKey.of(100, 5));
		return proxy(Subscription.class, (p, m, a) -> {
			switch (m.getName()) {
			case "getBilledUntilDate":
				return billedUntil;
			case "getBillFromDate":
				return billedUntil.getNextDay();
			case "getEndDate":
			case "getBindingEndDate":
				return END;
			case "setBilledUntilDate":
				billedUntil = (SimpleDate) a[0];
				return null;
			case "getSubscriptionType":
				return type;
			case "getCenterKey":
				return CenterKey.of(100);
			case "getKey":
				return new FederatedIntegerKey(100, 42);
			case "getPaymentAgreementToUse":
				return Optional.absent();
			default:
				return null;
			}
		});
	}

	/**
	 * Looks the field up on SubscriptionInvoiceServiceBean, so it is found even though the service
	 * is an anonymous subclass.
	 */
	private void set(String name, Object value) throws ReflectiveOperationException {
		Field field = SubscriptionInvoiceServiceBean.class.getDeclaredField(name);
		field.setAccessible(true);
		field.set(service, value);
	}

	@Test
	void theDaysNotBilledUpToTheEndAreSoldAsOnePeriodPart() throws Exception {
		SubscriptionPeriodPart part = proxy(SubscriptionPeriodPart.class, (p, m, a) -> null);
		set("subscriptionPeriodPartEntityService", proxy(SubscriptionPeriodPartEntityService.class, (p, m, a) -> calls.add(a[2]) ? part : null));
		set("salesPerformerService", proxy(SalesPerformerService.class, (p, m, a) -> new SalesResult(null, (Invoice) a[2], List.of())));

		// The entity service records the interval (third argument) of each period part created,
		// and the sales service returns the invoice it is handed, so what is sold is exactly what
		// the bean built.
		Invoice invoice = service.invoiceUpToEnd(subscription(), null, SubscriptionChangeType.STOP, 0).getInvoice();

		// The days not billed yet: April 1st to the end on April 10th.
		SimpleDateInterval interval = new SimpleDateInterval(new SimpleDate(2027, 4, 1), END);
		// That interval is priced once and sold as one period part over the same days.
		assertEquals(List.of(interval, interval), calls);
		assertEquals(AmountWithVAT.getDefaultTestInstance().getFullAmount(), invoice.getLines()[0].getTotalAmount());
		// Invoicing moved the billed-until date to the end.
		assertEquals(END, billedUntil);
		// The subscription is already billed up to the binding end, so a buyout has nothing to
		// invoice.
		assertFalse(service.invoiceForBuyoutAndStop(subscription(), SubscriptionChangeType.STOP, END, 0).isPresent());
		// A second call finds no days left and yields no invoice.
		assertNull(service.invoiceUpToEnd(subscription(), null, SubscriptionChangeType.STOP, 0).getInvoice());
	}

	@Test
	void theLinesOfThePeriodsAfterAndOverTheDateAreCreditedAndTheDaysKeptBilledAgain() throws Exception {
		// A line of 10 with an id; it is the only line of the sold invoice and of both period
		// parts.
		InvoiceLine line = service.createLine(null, null, BigDecimal.TEN, null);
		line.setId(new FederatedIntegerSubKey(100, 7, 1));
		Invoice sold = new Invoice(0L, null, "Sold", new InvoiceLine[] { line });
		CreditNote creditNote = new CreditNote(new FederatedIntegerKey(100, 3), 0L, null, null, null, null, null, null, null, new CreditLine[0], null, null,
				null, null, null, ClearanceStatus.NOT_NEEDED);
		List<SubscriptionPeriodPart> parts = new ArrayList<>();
		// March, which ends on the cancel date, and April 1st to the end, which lies after it.
		for (SimpleDateInterval interval : new SimpleDateInterval[] { new SimpleDateInterval(new SimpleDate(2027, 3, 1), new SimpleDate(2027, 3, 31)),
				new SimpleDateInterval(new SimpleDate(2027, 4, 1), END) }) {
			parts.add(proxy(SubscriptionPeriodPart.class, (p, m, a) -> m.getName().equals("getInterval") ? interval
					: m.getName().equals("getInvoiceLines") ? List.of(line.getId()) : null));
		}
		// The entity service answers create by recording the interval and any other call with both
		// parts. The AR DAO returns the sold invoice. The cancel performer records the invoice
		// line id of the first line of each credit note it is asked for.
		SubscriptionPeriodPart resold = proxy(SubscriptionPeriodPart.class, (p, m, a) -> null);
		set("subscriptionPeriodPartEntityService", proxy(SubscriptionPeriodPartEntityService.class,
				(p, m, a) -> m.getName().equals("create") ? calls.add(a[2]) ? resold : null : parts));
		set("salesPerformerService", proxy(SalesPerformerService.class, (p, m, a) -> new SalesResult(null, (Invoice) a[2], List.of())));
		set("arTransactionDAO", proxy(ARTransactionDAO.class, (p, m, a) -> sold));
		set("cancelSalesPerformerService", proxy(CancelSalesPerformerService.class,
				(p, m, a) -> calls.add(((CreateCreditNoteDTO) a[3]).getLines()[0].getInvoiceLineId()) ? new CreditNoteResult(null, creditNote, null, null, null) : null));
		// Billed up to the end, so both parts count as billed.
		billedUntil = END;

		SubscriptionCancellationResult result = service.cancelBackTo(subscription(), null, new SimpleDate(2027, 3, 31), SubscriptionChangeType.STOP);

		// Only April's line is credited; March ends on the date and stays.
		assertEquals(List.of(line.getId()), calls);
		// The amount credited is the line's total of 10.
		assertEquals(line.getTotalAmount(), result.getCustomerAmountCredited());
		// The billed-until date is moved back to the cancel date.
		assertEquals(new SimpleDate(2027, 3, 31), billedUntil);
		// Nothing lies after the end, so the credit is zero, not null.
		assertEquals(BigDecimal.ZERO, service.cancelBackTo(subscription(), null, END, SubscriptionChangeType.STOP).getCustomerAmountCredited());

		// a period running over the date: credited too, and its days up to the date billed again
		calls.clear();
		// Billed up to the end again, so both parts are billed once more.
		billedUntil = END;
		SubscriptionInvoiceResult rebilled = service.reinvoiceAndSellUpTo(subscription(), null, new SimpleDate(2027, 3, 15), SubscriptionChangeType.MANUAL_RENEW, null);
		SimpleDateInterval kept = new SimpleDateInterval(new SimpleDate(2027, 3, 1), new SimpleDate(2027, 3, 15));
		// Both lines are credited first, March's because it runs over the 15th; after that, the
		// kept days March 1st to 15th are priced and sold as a new part.
		assertEquals(List.of(line.getId(), line.getId(), kept, kept), calls);
		// One line total is credited for each of the two parts.
		assertEquals(line.getTotalAmount().add(line.getTotalAmount()), rebilled.getCancelationResult().getCustomerAmountCredited());
		// The kept days are priced once, at the default amount.
		assertEquals(AmountWithVAT.getDefaultTestInstance().getFullAmount(), rebilled.getInvoice().getLines()[0].getTotalAmount());
		assertEquals(new SimpleDate(2027, 3, 15), billedUntil);
	}

	/** Re-invoicing up to a later day sells the days up to it; the price of periods to come is that of their days. */
	@Test
	void reinvoicingUpToALaterDaySellsTheDaysUpToItAndSubsequentPeriodsArePricedByTheirDays() throws Exception {
		SubscriptionPeriodPart part = proxy(SubscriptionPeriodPart.class, (p, m, a) -> null);
		set("subscriptionPeriodPartEntityService", proxy(SubscriptionPeriodPartEntityService.class, (p, m, a) -> part));
		set("salesPerformerService", proxy(SalesPerformerService.class, (p, m, a) -> new SalesResult(null, (Invoice) a[2], List.of())));

		SubscriptionInvoiceResult result = service.reinvoiceAndSellUpTo(subscription(), null, END, SubscriptionChangeType.MANUAL_RENEW, null);

		// Billed through March 31st, with a target after that, nothing is cancelled, so there is
		// no cancellation result.
		assertNull(result.getCancelationResult());
		assertEquals(END, billedUntil);
		calls.clear();
		// Two monthly periods from the day after the new billed-until date are priced as one
		// interval, April 11th to June 10th, so the price is a single default amount.
		assertEquals(AmountWithVAT.getDefaultTestInstance().getFullAmount(), service.getPriceForSubsequentSubscriptionPeriods(withPeriod(subscription()), 2));
		assertEquals(List.of(new SimpleDateInterval(new SimpleDate(2027, 4, 11), new SimpleDate(2027, 6, 10))), calls);
		// Zero periods cost zero.
		assertEquals(BigDecimal.ZERO, service.getPriceForSubsequentSubscriptionPeriods(subscription(), 0));
	}

	/**
	 * Wraps a subscription so its type reports a one-month period span; every other call goes
	 * through reflection to the wrapped objects, so the billedUntil field stays shared.
	 */
	private static Subscription withPeriod(Subscription subscription) {
		SubscriptionType own = subscription.getSubscriptionType();
		SubscriptionType type = proxy(SubscriptionType.class, (p, m, a) -> m.getName().equals("getPeriodSpan") ? dk.talnotia.eclub.time.TimeSpan.ONE_MONTH : m.invoke(own, a));
		return proxy(Subscription.class, (p, m, a) -> m.getName().equals("getSubscriptionType") ? type : m.invoke(subscription, a));
	}

	/**
	 * The payout policy's invoice is one line, not sold, of the days not billed yet (from a later first day when given)
	 * up to the date; none when the subscription is billed up to it.
	 */
	@Test
	void aPayoutInvoiceIsOneUnsoldLineOfTheDaysNotBilledUpToTheDate() {
		// No first day is given, so the days run from the bill-from day, April 1st, to END.
		Invoice invoice = service.invoiceUpTo(subscription(), Optional.absent(), END, SubscriptionChangeType.STOP, 0);

		SubscriptionPeriodPartInfoTO info = (SubscriptionPeriodPartInfoTO) invoice.getLines()[0].getProductInfoTO();
		// The days are priced once, and no period part is created.
		assertEquals(List.of(new SimpleDateInterval(new SimpleDate(2027, 4, 1), END)), calls);
		assertEquals(AmountWithVAT.getDefaultTestInstance().getFullAmount(), invoice.getLines()[0].getTotalAmount());
		// The line's info carries subscription key 42 but no period-part key, since nothing is
		// sold or stored.
		assertEquals(new FederatedIntegerKey(100, 42), info.getSubscriptionPK());
		assertNull(info.getSubscriptionPeriodPartKey());
		// A payout invoice leaves the billed-until date where it was.
		assertEquals(new SimpleDate(2027, 3, 31), billedUntil);
		// A later first day, April 5th, starts the interval there.
		assertEquals(new SimpleDateInterval(new SimpleDate(2027, 4, 5), END),
				((SubscriptionPeriodPartInfoTO) service.invoiceUpTo(subscription(), Optional.of(new SimpleDate(2027, 4, 5)), END, SubscriptionChangeType.STOP, 0)
						.getLines()[0].getProductInfoTO()).getInterval());
		// Billed through March 31st already, an invoice up to that day has no days, even from the
		// earlier first day March 1st, and so is null.
		assertNull(service.invoiceUpTo(subscription(), Optional.of(new SimpleDate(2027, 3, 1)), new SimpleDate(2027, 3, 31), SubscriptionChangeType.STOP, 0));
	}

	/**
	 * An amount prepaid (at 10 a day from April 1st) pays for the days it covers in full, or with the day it runs out in
	 * when rounded up, at most up to the end date; an amount below a day's price pays for none unless rounded up.
	 */
	@Test
	void aPrepaidAmountPaysForTheDaysItCoversWithinTheEnd() {
		perDay = BigDecimal.TEN;

		// 75 is prepaid at 10 a day, without rounding up.
		List<ShoppingBasketItemDTO> items = service.getPrepaymentInfoForEFTSubscription(subscription(), new BigDecimal(75), false).getShoppingBasketItems();

		SubscriptionPeriodPartInfoTO info = (SubscriptionPeriodPartInfoTO) items.get(0).getProductInfo();
		// 75 covers seven full days, April 1st to 7th, sold for 70; the 5 left over buys no day.
		assertEquals(new SimpleDateInterval(new SimpleDate(2027, 4, 1), new SimpleDate(2027, 4, 7)) + " 70 42", info.getInterval() + " "
				+ items.get(0).getPrice().getPrice().stripTrailingZeros().toPlainString() + " " + info.getSubscriptionPK().getId());
		// Rounded up, the 5 left over pays for April 8th, the day the money runs out in.
		assertEquals(new SimpleDate(2027, 4, 8), service.getLastDayPaidFor(subscription(), new SimpleDate(2027, 4, 1), new BigDecimal(75), true));
		// 80 covers exactly eight days, April 1st to 8th.
		assertEquals(new SimpleDate(2027, 4, 8), service.getLastDayPaidFor(subscription(), new SimpleDate(2027, 4, 1), new BigDecimal(80), false));
		// With nothing left over, rounding up adds no day.
		assertEquals(new SimpleDate(2027, 4, 8), service.getLastDayPaidFor(subscription(), new SimpleDate(2027, 4, 1), new BigDecimal(80), true));
		// 5000 would cover 500 days, but the days stop at the end date, April 10th.
		assertEquals(END, service.getLastDayPaidFor(subscription(), new SimpleDate(2027, 4, 1), new BigDecimal(5000), false));
		// 5 buys less than a day; rounded up, it pays for the first day.
		assertEquals(new SimpleDate(2027, 4, 1), service.getLastDayPaidFor(subscription(), new SimpleDate(2027, 4, 1), new BigDecimal(5), true));
		// Without rounding up, 5 buys no day, so the basket is empty.
		assertTrue(service.getPrepaymentInfoForEFTSubscription(subscription(), new BigDecimal(5), false).getShoppingBasketItems().isEmpty());
	}

	/** Prepaid periods of a recurring clip card run from the day it is billed from; no periods, no item. */
	@Test
	void prepaidPeriodsRunFromTheDayBilledFrom() {
		// Two monthly periods starting on the bill-from day, April 1st.
		List<ShoppingBasketItemDTO> items = service.getPrepaymentInfoForRecurringClipCard(withPeriod(subscription()), 2).getShoppingBasketItems();

		// Together they run from April 1st to May 31st.
		assertEquals(new SimpleDateInterval(new SimpleDate(2027, 4, 1), new SimpleDate(2027, 5, 31)),
				((SubscriptionPeriodPartInfoTO) items.get(0).getProductInfo()).getInterval());
		// Zero periods give no item.
		assertTrue(service.getPrepaymentInfoForRecurringClipCard(withPeriod(subscription()), 0).getShoppingBasketItems().isEmpty());
	}
}
