/*
 * Drives stop and cancel of SubscriptionAddOnServiceBean through reflection-injected proxies. The
 * add-on starts 2030-01-01 on a subscription owned by 1/7, and its setter calls land in calls. It
 * has two billed period parts, January and February 2030, each with two invoice lines. The bean's
 * subclass maps only sub-id 1 lines to SAUNA, the add-on's product, and each credit note is
 * recorded in credits as the line id (the month), plus the refund fraction unless the whole line
 * is cancelled.
 */
package com.dorviren.server.subscription;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.person.privilege.PersonPrivilegeCacheService;
import com.dorviren.clublead.server.product.ProductService;
import com.dorviren.clublead.server.product.addon.AddOnProductDefinition;
import com.dorviren.clublead.server.product.addon.AddOnProductService;
import com.dorviren.clublead.server.product.addon.SubscriptionAddon;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonEntityService;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonTerminationResultDTO;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.CancelSalesPerformerService;
import dk.talnotia.eclub.gl.ar.CreditNoteResult;
import dk.talnotia.eclub.gl.cr.CreateCreditLineDTO;
import dk.talnotia.eclub.gl.cr.CreateCreditLineType;
import dk.talnotia.eclub.gl.cr.CreateCreditNoteDTO;
import dk.talnotia.eclub.gl.cr.builders.SalesDTOBuilderService;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.subscription.SubscriptionPeriodPart;
import dk.talnotia.eclub.subscription.SubscriptionPeriodPartEntityService;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.gl.ic.MasterProductRegister;
import dk.talnotia.eclub.person.JournalService;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionAddOnKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * An add-on stops on the stop date or is cancelled, its owner's privileges are flushed and the owner's journal gets the
 * receipt; the add-on's days billed already after a stop (all of them up to its end date for a cancel) are credited.
 */
class SubscriptionAddOnServiceBeanTest {

	/**
	 * The product-service fake answers every Product call with this key, so SAUNA is the add-on's
	 * product.
	 */
	private static final FederatedIntegerKey SAUNA = new FederatedIntegerKey(1, 99);

	private final List<String> credits = new ArrayList<>();
	/**
	 * JUnit makes a new instance per test, so the bean, calls and credits start fresh in each
	 * test.
	 */
	private final SubscriptionAddOnServiceBean service = new SubscriptionAddOnServiceBean() {
		@Override
		FederatedIntegerKey getProduct(FederatedIntegerSubKey lineKey) {
			// Lines with any other sub-id map to product 5 and never show up in the credits.
			return lineKey.getSubId() == 1 ? SAUNA : new FederatedIntegerKey(1, 5);
		}
	};
	/**
	 * Maps each add-on setter to its argument, plus the flushed person key and the journal
	 * receipt, so tests read the bean's effects from here.
	 */
	private final Map<String, Object> calls = new HashMap<>();
	private final SubscriptionAddOnKey key = SubscriptionAddOnKey.from(3);
	/**
	 * The subscription fake reads this on every call, so each test sets how far billing has
	 * reached before calling the bean.
	 */
	private SimpleDate billedUntil;

	private static <T> T proxy(Class<T> type, java.lang.reflect.InvocationHandler handler) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, handler));
	}

	private void set(String name, Object value) throws Exception {
		// The fields are declared on SubscriptionAddOnServiceBean, not on the anonymous subclass
		// that service is, so the lookup names that class.
		Field field = SubscriptionAddOnServiceBean.class.getDeclaredField(name);
		field.setAccessible(true);
		field.set(service, value);
	}

	@BeforeEach
	void setUp() throws Exception {
		Person owner = proxy(Person.class, (p, m, a) -> new PersonDTO());
		// Answers billed-until, owner, owner key 1/7 and center 1; every other call gets null.
		Subscription subscription = proxy(Subscription.class, (p, m, a) -> m.getName().equals("getBilledUntilDate") ? billedUntil
				: m.getName().equals("getOwner") ? owner : m.getName().equals("getOwnerKey") ? PersonKey.of(1, 7)
				: m.getName().equals("getCenterKey") ? CenterKey.of(1) : null);
		// Every product-register call answers "Sauna", which the journal then receives as the
		// receipt.
		MasterProductRegister product = proxy(MasterProductRegister.class, (p, m, a) -> "Sauna");
		SubscriptionAddon addOn = proxy(SubscriptionAddon.class, (p, m, a) -> {
			switch (m.getName()) {
			case "getSubscription":
				return subscription;
			case "getStartDate":
				return new SimpleDate(2030, 1, 1);
			case "getEndDate":
				// Returns the last value passed to setEndDate, or null before any stop.
				return calls.get("setEndDate");
			case "isCancelled":
			case "isCancelledOrExpired":
				return Boolean.FALSE;
			case "getAddOnProductDefinition":
				return proxy(AddOnProductDefinition.class, (q, n, b) -> product);
			default:
				// Any other add-on call, setters included, is recorded under its name with its
				// first argument, or with null when it has none.
				return calls.put(m.getName(), a == null ? null : a[0]);
			}
		});
		set("subscriptionAddonEntityService", proxy(SubscriptionAddonEntityService.class, (p, m, a) -> addOn));
		set("personPrivilegeCacheService", proxy(PersonPrivilegeCacheService.class, (p, m, a) -> calls.put("flushed", a[0])));
		set("addOnProductService", proxy(AddOnProductService.class, (p, m, a) -> null));
		set("journalService", proxy(JournalService.class, (p, m, a) -> calls.put("receipt", a[3]) == null ? null : null));
		set("productService", proxy(ProductService.class, (p, m, a) -> proxy(Product.class, (q, n, b) -> SAUNA)));
		// Builds January 2030-01-01 to 01-31 and February 2030-02-01 to 02-28 by adding a month to
		// the first day and stepping back one day.
		List<SubscriptionPeriodPart> parts = new ArrayList<>();
		for (int month : new int[] { 1, 2 }) {
			SimpleDate from = new SimpleDate(2030, month, 1);
			List<FederatedIntegerSubKey> lines = List.of(new FederatedIntegerSubKey(1, month, 1), new FederatedIntegerSubKey(1, month, 2));
			parts.add(proxy(SubscriptionPeriodPart.class, (p, m, a) -> m.getName().equals("getInterval")
					? new SimpleDateInterval(from, from.add(TimeUnit.MONTH, 1).getPreviousDay()) : lines));
		}
		set("subscriptionPeriodPartEntityService", proxy(SubscriptionPeriodPartEntityService.class, (p, m, a) -> parts));
		set("cancelSalesPerformerService", proxy(CancelSalesPerformerService.class, (p, m, a) -> {
			CreateCreditLineDTO line = ((CreateCreditNoteDTO) a[3]).getLines()[0];
			// A whole-line cancel is written as the id alone, so "1 16/31" means January credited
			// for 16 of its 31 days.
			credits.add(line.getInvoiceLineId().getId() + (line.getLineCreationType() == CreateCreditLineType.CANCEL_INVOICE_LINE ? "" : " " + line.getRefundFraction()));
			return new CreditNoteResult(null, null, null, null, null);
		}));
		set("salesDTOBuilderService", proxy(SalesDTOBuilderService.class, (p, m, a) -> null));
	}

	@Test
	void aStoppedAddOnEndsOnTheStopDateAndTheOwnersPrivilegesAreFlushed() throws Exception {
		billedUntil = new SimpleDate(2030, 1, 31);
		service.stopSubscriptionAddOn(key, new SimpleDate(2030, 2, 28), null);

		assertEquals(new SimpleDate(2030, 2, 28), calls.get("setEndDate"));
		assertEquals(PersonKey.of(1, 7), calls.get("flushed"));
		assertEquals("Sauna", calls.get("receipt"));
	}

	@Test
	void aStopBeforeTheStartIsRefused() {
		billedUntil = new SimpleDate(2030, 1, 31);
		// 2029-12-31 lies before the start on 2030-01-01, so the stop is refused before any end
		// date is set.
		assertThrows(IllegalArgumentException.class, () -> service.stopSubscriptionAddOn(key, new SimpleDate(2029, 12, 31), null));
		assertFalse(calls.containsKey("setEndDate"));
	}

	/** The add-on's lines of the billed periods after the stop are credited in full, that of the period holding it in part. */
	@Test
	void aStopInsideTheBilledPeriodCreditsTheAddOnsBilledDaysAfterIt() throws Exception {
		billedUntil = new SimpleDate(2030, 2, 28);

		// A stop on 2030-01-15 with billing to 2030-02-28 credits January's days 16 to 31 as 16/31
		// and February's line whole, each in its own credit note.
		SubscriptionAddonTerminationResultDTO result = service.stopSubscriptionAddOn(key, new SimpleDate(2030, 1, 15), null);

		assertEquals(List.of("1 16/31", "2"), credits);
		assertEquals(2, result.getCreditNotes().size());
		assertEquals(new SimpleDate(2030, 1, 15), calls.get("setEndDate"));
	}

	@Test
	void anAddOnIsCancelledAndItsBilledDaysAreCreditedInFull() throws Exception {
		// billedUntil is still null, so nothing is billed and the cancel credits nothing.
		service.cancelSubscriptionAddOn(key, null);
		assertEquals(Boolean.TRUE, calls.get("setCancelled"));
		assertTrue(credits.isEmpty());

		billedUntil = new SimpleDate(2030, 1, 31);
		// Billed to 2030-01-31, the cancel credits the add-on lines of both parts in full.
		service.cancelSubscriptionAddOn(key, null);

		assertEquals(List.of("1", "2"), credits);
	}

	/** A cancel after a stop credits only the billed days up to the stop, as the stop credited the days after it. */
	@Test
	void aCancelAfterAStopCreditsOnlyTheDaysUpToTheStop() throws Exception {
		billedUntil = new SimpleDate(2030, 2, 28);
		service.stopSubscriptionAddOn(key, new SimpleDate(2030, 1, 15), null);
		credits.clear();

		service.cancelSubscriptionAddOn(key, null);

		// The stop left the end date at 2030-01-15, so the cancel credits only January's first 15
		// of 31 days.
		assertEquals(List.of("1 15/31"), credits);
	}
}
