/*
 * Drives the subscription price service against the in-memory list rows: the real entity service
 * bean gets a proxy entity manager whose persist appends, whose find looks up by key and whose
 * queries return rows of the bound center and subscription, while the other collaborators are
 * proxies that record calls or hand back fixed data. Tests add rows through price, let the service
 * add more through persist, and read results back through the service or straight from rows.
 * Subscription KEY, of center 100, has its own price of 300 wherever the service asks the
 * subscription. JUnit makes a new instance per test, so each test starts with empty rows.
 */
package dk.talnotia.eclub.subscription;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.partner.PartnerBenefitActivationResultDTO;
import com.dorviren.clublead.server.person.CompanyService;
import com.dorviren.clublead.common.base.ApplyKey;
import com.dorviren.clublead.server.extract.ExtractSpecification;
import com.dorviren.server.applystep.ExtractApplyService;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.change.SubscriptionPriceState;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ic.SubscriptionType;
import dk.talnotia.eclub.person.Company;
import dk.talnotia.eclub.person.CompanyAgreement;
import dk.talnotia.eclub.person.CompanyAgreementEntityService;
import dk.talnotia.eclub.person.ExtendedAttributeName;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.reports.exap.ExtractorOutput;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.stream.Collectors;

import javax.ejb.EJBException;
import javax.persistence.EntityManager;
import javax.persistence.TypedQuery;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Prices of a subscription over the price entity service: where prices overlap the one starting last is in force,
 * drafts and cancelled prices never are, days no price covers keep the subscription's own price; cancelling an
 * interval cancels the prices starting in it and, when partial, ends the earlier ones the day before; an applied price
 * cannot be deleted; a price change on a day already billed bills that day on again; scheduled changes of groups.
 */
class SubscriptionPriceServiceBeanTest {

	private static final FederatedIntegerKey KEY = new FederatedIntegerKey(100, 7);

	/**
	 * Rows keep insertion order, and each cmp id is the row's position plus one.
	 */
	private final List<SubscriptionPriceEntity> rows = new ArrayList<>();
	private final SubscriptionPriceServiceBean service = new SubscriptionPriceServiceBean();

	/**
	 * Only the em field of the entity service bean is replaced, so the bean's own query building
	 * and filtering code still runs.
	 */
	SubscriptionPriceServiceBeanTest() throws Exception {
		SubscriptionPriceEntityServiceBean entities = new SubscriptionPriceEntityServiceBean();
		set(entities, "em", proxy(EntityManager.class, (p, m, a) -> {
			switch (m.getName()) {
			case "persist":
				((SubscriptionPriceEntity) a[0]).setCmpId(rows.size() + 1);
				rows.add((SubscriptionPriceEntity) a[0]);
				return null;
			case "find":
				// a[1] is the primary key passed to find; a key with no row gives null.
				return rows.stream().filter(r -> r.getKey().equals(a[1])).findFirst().orElse(null);
			default:
				// Any other call, such as creating a query, gets a fresh query with parameters of
				// its own.
				return query();
			}
		}));
		set(service, "subscriptionPriceEntityService", entities);
	}

	private TypedQuery<?> query() {
		Map<Integer, Object> parameters = new HashMap<>();
		return proxy(TypedQuery.class, (p, m, a) -> {
			// Positional parameters are recorded by index, and the proxy is returned for chaining.
			if (m.getName().equals("setParameter")) {
				parameters.put((Integer) a[0], a[1]);
				return p;
			}
			// Results narrow only by parameter 1, the subscription center, and by parameter 2, the
			// subscription id, when it is bound; any other parameter is ignored, so filtering by
			// date, type or state seen in the tests is the bean's.
			return rows.stream().filter(r -> r.getCmpSubscriptionCenter().equals(parameters.get(1))
					&& (!parameters.containsKey(2) || r.getCmpSubscriptionId().equals(parameters.get(2)))).collect(Collectors.toList());
		});
	}

	@BeforeEach
	void buildScopes() {
		// Center 100, the center of KEY, is registered with the UTC time zone so code looking that
		// center up in the scope provider finds it.
		Global global = new Global("All");
		global.addCenter(new CenterInfo(100, "C", null, null, null, null, null, null, null, null, null, null, null, null, null, TimeZone.getTimeZone("UTC"), null));
		ScopeProvider.replace(global);
	}

	@AfterEach
	void forget() {
		// Drops the replaced scope so it does not carry over into other tests.
		ScopeProvider.flush();
	}

	private static <T> T proxy(Class<T> type, java.lang.reflect.InvocationHandler handler) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, handler));
	}

	private static void set(Object bean, String name, Object value) throws Exception {
		// getDeclaredField looks only at the bean's own class, so the field must be declared
		// there, not inherited.
		Field field = bean.getClass().getDeclaredField(name);
		field.setAccessible(true);
		field.set(bean, value);
	}

	private static SimpleDate day(int month, int day) {
		return new SimpleDate(2026, month, day);
	}

	/**
	 * Only the key, the own price of 300 and the billed-until date answer; every other method
	 * returns null.
	 */
	private static Subscription subscription(SimpleDate billedUntil) {
		return proxy(Subscription.class, (p, m, a) -> {
			switch (m.getName()) {
			case "getKey":
				return KEY;
			case "getSubscriptionPrice":
				return new BigDecimal("300");
			case "getBilledUntilDate":
				return billedUntil;
			default:
				return null;
			}
		});
	}

	private SubscriptionPrice price(int fromMonth, int fromDay, SimpleDate to, String amount, SubscriptionPriceType type, boolean draft) {
		SubscriptionPriceEntity price = new SubscriptionPriceEntity();
		// Campaign prices get campaign code 5, which shows as Optional.of(5) in the intervals; the
		// row goes straight into rows without persist.
		price.ejbCreate(KEY, day(fromMonth, fromDay), to, new BigDecimal(amount), false, type, null, false, draft, 0L, null,
				type == SubscriptionPriceType.CAMPAIGN ? 5 : null, Optional.absent());
		price.setCmpId(rows.size() + 1);
		rows.add(price);
		return price;
	}

	@Test
	void theLatestStartingPriceIsInForceAndUncoveredDaysKeepTheOwnPrice() {
		price(3, 1, null, "350", SubscriptionPriceType.NORMAL, false);
		price(3, 10, day(3, 19), "200", SubscriptionPriceType.CAMPAIGN, false);
		price(3, 5, null, "999", SubscriptionPriceType.INDIVIDUAL, true);
		price(3, 25, null, "1", SubscriptionPriceType.INDIVIDUAL, false).cancel();

		List<String> intervals = service.getPriceIntervals(subscription(null), new SimpleDateInterval(day(2, 20), day(3, 31)), false).stream()
				.map(i -> i.getDateInterval().getFromDate() + ".." + i.getDateInterval().getToDate() + "=" + i.getPrice() + i.getCampaignCodeId())
				.collect(Collectors.toList());
		// The own 300 fills February 20 up to the first price on March 1; 350 holds until the
		// campaign on March 10; the campaign's 200 ends March 19, after which the open 350
		// resumes. The draft 999 from March 5 and the cancelled 1 from March 25 never show. Each
		// printed end but the last is the next interval's start.
		assertEquals(List.of(day(2, 20) + ".." + day(3, 1) + "=300Optional.absent()", day(3, 1) + ".." + day(3, 10) + "=350Optional.absent()",
				day(3, 10) + ".." + day(3, 20) + "=200Optional.of(5)", day(3, 20) + ".." + day(3, 31) + "=350Optional.absent()"), intervals);

		assertEquals(new BigDecimal("200"), service.getPrice(KEY, day(3, 15)).getPrice());
		assertEquals(new BigDecimal("350"), service.getPrice(KEY, day(3, 27)).getPrice());
		// getPrice goes only by price rows, so a day before the first row gives null, not the own
		// price of 300.
		assertNull(service.getPrice(KEY, day(2, 27)));
	}

	@Test
	void cancellingAnIntervalAndDeletingAPriceChange() {
		SubscriptionPrice earlier = price(1, 1, null, "300", SubscriptionPriceType.NORMAL, false);
		SubscriptionPrice inside = price(3, 10, null, "350", SubscriptionPriceType.NORMAL, false);

		// Here the March 10 price is the one cancelled, and the open January 1 price is the one
		// ended on February 28.
		service.cancelPrices(KEY, new SimpleDateInterval(day(3, 1), day(12, 31)), false, true);
		assertTrue(inside.isCancelled());
		assertEquals(day(2, 28), earlier.getToDate());

		// Rows added after the cancellation are untouched by it.
		SubscriptionPrice applied = price(4, 1, null, "320", SubscriptionPriceType.INDIVIDUAL, false);
		applied.applied();
		assertThrows(EJBException.class, () -> service.deleteIndividualPriceChange(applied.getKey()));
		SubscriptionPrice planned = price(5, 1, null, "330", SubscriptionPriceType.INDIVIDUAL, false);
		service.deleteIndividualPriceChange(planned.getKey());
		// With the May 1 change gone, May 2 falls back to the applied April 1 price of 320.
		assertEquals(new BigDecimal("320"), service.getPrice(KEY, day(5, 2)).getPrice());
	}

	/** A price from a day already billed: what is billed from that day is credited and billed again up to where it was. */
	@Test
	void aPriceChangeOnADayAlreadyBilledIsBilledAgain() throws Exception {
		List<Object> calls = new ArrayList<>();
		set(service, "subscriptionInvoiceService", proxy(SubscriptionInvoiceService.class, (p, m, a) -> calls.add(m.getName() + " " + a[2]) ? null : null));
		SimpleDate billedUntil = new SimpleDate(2027, 3, 31);

		// March 15, 2027 lies inside the period billed to March 31, so invoices are cancelled back
		// to March 14, the day before the change, and re-sold up to March 31; with no price rows,
		// the old price returned is the subscription's own 300.
		BigDecimal old = service.setPrice(subscription(billedUntil), null, new SimpleDate(2027, 3, 15), BigDecimal.TEN, false, SubscriptionPriceType.INDIVIDUAL,
				null, null, null);

		assertEquals(new BigDecimal("300"), old);
		assertEquals(BigDecimal.TEN, service.getPrice(KEY, new SimpleDate(2027, 3, 15)).getPrice());
		assertEquals(List.of("cancelBackTo " + new SimpleDate(2027, 3, 14), "reinvoiceAndSellUpTo " + billedUntil), calls);
		calls.clear();
		// April 1 is after the billed-until date, so no invoice call is made.
		service.setPrice(subscription(billedUntil), null, new SimpleDate(2027, 4, 1), BigDecimal.ONE, false, SubscriptionPriceType.INDIVIDUAL, null, null, null);
		assertTrue(calls.isEmpty());
	}

	/**
	 * A scheduled change of a group: each subscription gets a draft price from the day, changed from the price in force
	 * then, kept within the maximum increase, replacing a draft waiting; unchanged prices are left out; approving approves
	 * the drafts waiting, deleting cancels them.
	 */
	@Test
	void aScheduledPriceChangeIsDraftedApprovedAndDeleted() throws Exception {
		set(service, "subscriptionEntityService", proxy(SubscriptionEntityService.class, (p, m, a) -> subscription(null)));
		// A draft from November 1; being a draft it is not in force on January 1, 2027, and it is
		// the one the change replaces.
		SubscriptionPrice waiting = price(11, 1, null, "310", SubscriptionPriceType.NORMAL, true);
		SimpleDate from = new SimpleDate(2027, 1, 1);
		List<SubscriptionKey> keys = List.of(SubscriptionKey.of(KEY));

		// The price in force on January 1, 2027 is the own 300; 10 percent would give 330, but the
		// maximum increase of 20 holds it at 320, and the 4 becomes the draft's event config id.
		assertEquals(1, service.updateAggregatedSubscriptionPriceChange(keys,
				new AggregatedSubscriptionPriceChangeDTO(null, PriceChangeType.CHANGE_BY_PERCENTAGE, BigDecimal.TEN, new BigDecimal("20"), null, from, 4, false, false)));
		assertTrue(waiting.isCancelled());
		SubscriptionPrice drafted = rows.get(rows.size() - 1);
		assertEquals("320 " + from + " draft 4", drafted.getPrice() + " " + drafted.getFromDate() + " " + drafted.determineState() + " " + drafted.getEventConfigId());
		// The 320 draft is not in force, so setting 300 equals the price in force, no subscription
		// changes and the count is 0.
		assertEquals(0, service.updateAggregatedSubscriptionPriceChange(keys,
				new AggregatedSubscriptionPriceChangeDTO(null, PriceChangeType.SET_AMOUNT, new BigDecimal("300"), null, null, from, null, false, false)));

		// The 320 draft is the one approved here and cancelled next.
		assertEquals(1, service.approveAggregatedSubscriptionPriceChange(keys));
		assertEquals(SubscriptionPriceState.APPROVED, drafted.determineState());
		assertEquals(1, service.deleteAggregatedSubscriptionPriceChange(keys));
		assertTrue(drafted.isCancelled());
	}

	/** A scheduled binding change starts from the binding price in force that day, not from a normal price starting later. */
	@Test
	void aScheduledBindingChangeStartsFromTheBindingPrice() throws Exception {
		set(service, "subscriptionEntityService", proxy(SubscriptionEntityService.class, (p, m, a) -> subscription(null)));
		SubscriptionPriceEntity binding = new SubscriptionPriceEntity();
		// The row whose flag after the amount is true is the binding 200; the normal 400 added
		// next starts February 1.
		binding.ejbCreate(KEY, day(1, 1), null, new BigDecimal("200"), true, SubscriptionPriceType.NORMAL, null, false, false, 0L, null, null, Optional.absent());
		binding.setCmpId(rows.size() + 1);
		rows.add(binding);
		price(2, 1, null, "400", SubscriptionPriceType.NORMAL, false);

		// With the last flag of the change set, 10 is added to the binding 200, giving 210 rather
		// than 410.
		assertEquals(1, service.updateAggregatedSubscriptionPriceChange(List.of(SubscriptionKey.of(KEY)),
				new AggregatedSubscriptionPriceChangeDTO(null, PriceChangeType.CHANGE_BY_AMOUNT, BigDecimal.TEN, null, null, day(3, 1), null, false, true)));
		assertEquals(new BigDecimal("210"), rows.get(rows.size() - 1).getPrice());
	}

	/** The new price of a change: by amount, percentage or to the rebated price; the maximum increase and the current price limit it. */
	@Test
	void theNewPriceOfAScheduledChange() {
		BigDecimal old = new BigDecimal("300");
		// 300 plus 25 is 325; the next line's maximum increase of 10 caps it at 310.
		assertEquals(new BigDecimal("325"), SubscriptionPriceServiceBean.changedPrice(change(PriceChangeType.CHANGE_BY_AMOUNT, "25", null, null), old, null));
		assertEquals(new BigDecimal("310"), SubscriptionPriceServiceBean.changedPrice(change(PriceChangeType.CHANGE_BY_AMOUNT, "25", "10", null), old, null));
		// Minus 10 percent gives 270.00; below, 400 with the limit set is held at the current 300.
		assertEquals(new BigDecimal("270.00"), SubscriptionPriceServiceBean.changedPrice(change(PriceChangeType.CHANGE_BY_PERCENTAGE, "-10", "10", true), old, null));
		assertEquals(old, SubscriptionPriceServiceBean.changedPrice(change(PriceChangeType.SET_AMOUNT, "400", null, true), old, null));
		// The rebated price given is used as it is; with none given the result is null.
		assertEquals(new BigDecimal("250"), SubscriptionPriceServiceBean.changedPrice(change(PriceChangeType.SET_TO_STANDARD_REBATED_PRICE, null, null, null), old, new BigDecimal("250")));
		assertNull(SubscriptionPriceServiceBean.changedPrice(change(PriceChangeType.SET_TO_STANDARD_REBATED_PRICE, null, null, null), old, null));
	}

	/**
	 * Null strings become null amounts; limit goes fifth, and the from date and event config stay
	 * null.
	 */
	private static AggregatedSubscriptionPriceChangeDTO change(PriceChangeType type, String value, String maxIncrease, Boolean limit) {
		return new AggregatedSubscriptionPriceChangeDTO(null, type, value == null ? null : new BigDecimal(value), maxIncrease == null ? null : new BigDecimal(maxIncrease),
				limit, null, null, false, false);
	}

	/** The benefit is activated only where the agreement's company has a partner plug-in; true only when the partner activated it. */
	@Test
	void aPartnerBenefitIsActivatedThroughTheCompanysPlugIn() throws Exception {
		// One-element arrays let the lambdas read values the test changes between calls.
		String[] plugin = { null };
		List<Object> activations = new ArrayList<>();
		// a is null for methods without arguments, so it is checked before a[0]; only the partner
		// plug-in attribute answers, and every agreement found answers every call with this
		// company.
		Company company = proxy(Company.class, (p, m, a) -> a != null && a[0] == ExtendedAttributeName.PARTNER_PLUGIN_ID ? plugin[0] : null);
		set(service, "companyAgreementEntityService", proxy(CompanyAgreementEntityService.class,
				(p, m, a) -> proxy(CompanyAgreement.class, (q, n, b) -> company)));
		// result holds the type the company service answers with; that proxy records arguments 0
		// and 9, which the final assertion shows to be the plug-in id and the subscription's start
		// date.
		PartnerBenefitActivationResultDTO.ResultType[] result = { PartnerBenefitActivationResultDTO.ResultType.ACTIVATED };
		set(service, "companyService", proxy(CompanyService.class, (p, m, a) -> activations.add(a[0] + " " + a[9])
				? new PartnerBenefitActivationResultDTO(result[0], null, null, null) : null));
		Subscription subscription = proxy(Subscription.class, (p, m, a) -> m.getName().equals("getCenterKey") ? CenterKey.of(100)
				: m.getName().equals("getStartDate") ? day(3, 1) : m.getName().equals("getOwner") ? proxy(Person.class, (q, n, b) -> null)
				: m.getName().equals("getSubscriptionType") ? proxy(SubscriptionType.class, (q, n, b) -> null) : null);
		FederatedIntegerSubKey agreement = new FederatedIntegerSubKey(100, 3, 1);

		// With no plug-in the result is false and nothing is recorded; with the plug-in, ACTIVATED
		// gives true and ERROR false, and both of those calls reach the company service, hence two
		// records.
		assertFalse(service.activatePartnerBenefitIfItIsEnabled(subscription, agreement));
		plugin[0] = "PARTNER";
		assertTrue(service.activatePartnerBenefitIfItIsEnabled(subscription, agreement));
		result[0] = PartnerBenefitActivationResultDTO.ResultType.ERROR;
		assertFalse(service.activatePartnerBenefitIfItIsEnabled(subscription, agreement));
		assertEquals(List.of("PARTNER " + day(3, 1), "PARTNER " + day(3, 1)), activations);
	}

	/**
	 * The scheduled price view of an extract of persons: their subscriptions counted by what they share, one with a
	 * change waiting in a group of its own (with the change); subscriptions excluded from price updates only when those
	 * are shown (in a group of their own); the keys of a group are those of its subscriptions.
	 */
	@Test
	void theSubscriptionsOfAnExtractAreGroupedByWhatTheyShare() throws Exception {
		// Subscriptions 7, 8 and 9 differ only in key and in 9 being excluded from price updates,
		// so any split into groups comes from the waiting change and the exclusion.
		Map<Integer, Subscription> subscriptions = new HashMap<>();
		for (int id : new int[] { 7, 8, 9 }) {
			subscriptions.put(id, groupable(new FederatedIntegerKey(100, id), id == 9));
		}
		// A draft 350 from November 1 on subscription 7, which is KEY.
		price(11, 1, null, "350", SubscriptionPriceType.NORMAL, true);
		set(service, "extractApplyService", proxy(ExtractApplyService.class, (p, m, a) -> {
			((ExtractorOutput) a[2]).row(new ApplyKey<>(PersonKey.of(100, 1), CenterKey.of(100)), new Object[0]);
			return null;
		}));
		set(service, "subscriptionEntityService", proxy(SubscriptionEntityService.class, (p, m, a) -> new ArrayList<>(subscriptions.values())));
		// The subscription lookup answers every call with all three subscriptions; the extract
		// specification answers null to everything.
		ExtractSpecification extract = proxy(ExtractSpecification.class, (p, m, a) -> null);

		List<AggregatedSubscriptionPriceGroupDTO> groups = service.createAggregatedSubscriptionPriceGroups(new AggregatedSubscriptionParamDTO(extract,
				new AggregatedSubscriptionFilterDTO(true, false, null, null, 100, null, null)));

		// Subscription 7 makes a draft group carrying the new price 350, 8 a group with no change,
		// and 9 is left out while the second filter flag is false.
		assertEquals(List.of("draft 1 350", "none 1 null"), groups.stream().map(g -> g.getGroupingCriteria().getState() + " " + g.getCount() + " "
				+ (g.getGroupingCriteria().getPriceChange().isPresent() ? g.getGroupingCriteria().getPriceChange().get().getNewPrice() : null)).collect(Collectors.toList()));
		// With the second flag set, 9 adds a third group.
		assertEquals(3, service.createAggregatedSubscriptionPriceGroups(new AggregatedSubscriptionParamDTO(extract,
				new AggregatedSubscriptionFilterDTO(true, true, null, null, 100, null, null))).size());
		// The first group's keys are subscription 7's alone.
		assertEquals(List.of(SubscriptionKey.of(KEY)), service.filterSubscriptionKeysFromAggregatedSubscriptionPriceGroup(List.of(groups.get(0)),
				new AggregatedSubscriptionParamDTO(extract, null)));
	}

	private static Subscription groupable(FederatedIntegerKey key, boolean excluded) {
		// getName answers Gold and every other product method answers 300.
		Product product = proxy(Product.class, (p, m, a) -> m.getName().equals("getName") ? "Gold" : new BigDecimal("300"));
		SubscriptionType type = proxy(SubscriptionType.class, (p, m, a) -> m.getName().equals("getProduct") ? product : m.getName().equals("isBlocked") ? false : null);
		// Every owner method answers PRIVATE.
		Person owner = proxy(Person.class, (p, m, a) -> PersonType.PRIVATE);
		return proxy(Subscription.class, (p, m, a) -> {
			switch (m.getName()) {
			case "getKey":
				return key;
			case "getSubscriptionKey":
				return SubscriptionKey.of(key);
			case "getCenterKey":
				return CenterKey.of(100);
			case "getSubscriptionType":
				return type;
			case "getOwner":
				return owner;
			case "getSubscriptionPrice":
				return new BigDecimal("300");
			case "isResolvedPriceUpdateExcluded":
				return excluded;
			default:
				return null;
			}
		});
	}
}
