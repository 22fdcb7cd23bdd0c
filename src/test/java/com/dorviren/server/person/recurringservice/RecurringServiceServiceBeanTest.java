/*
 * Drives RecurringServiceServiceBean against proxy fakes injected by reflection. The fake
 * EntityManager answers queries with every row of the asked class from the shared rows list,
 * records removals and appends persisted objects. Other fakes look up services by key and answer
 * product and subscription calls. Rows are entities filled by reflection for person 1/7 at center
 * 1, so tests read each change straight off the objects they created, and any EntityManager call
 * beyond the four answered fails the test.
 */
package com.dorviren.server.person.recurringservice;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.clublead.server.product.recurringservice.RecurringServiceProductDefinitionDTO;
import com.dorviren.clublead.server.product.recurringservice.RecurringServiceProductService;
import com.dorviren.clublead.server.security.ISecurityChecker;
import com.dorviren.clublead.server.security.SecurityUtil;
import com.dorviren.clublead.server.subscription.SubscriptionService;
import com.dorviren.person.recurringservice.RecurringServiceDTO;
import com.dorviren.person.recurringservice.RecurringServiceKey;
import com.dorviren.person.recurringservice.RecurringServicePriceCreateDTO;
import com.dorviren.person.recurringservice.RecurringServicePriceKey;
import com.dorviren.person.recurringservice.RecurringServicePriceStatus;
import com.dorviren.product.recurringservice.RecurringServiceStatus;
import com.dorviren.server.product.recurringservice.RecurringServiceDefinitionKey;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.RecurringServiceProductInfoTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import javax.ejb.EJBException;
import javax.persistence.EntityManager;
import javax.persistence.TypedQuery;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * A person's recurring services: which are listed, their renewal date and price, how they stop, and their individual
 * prices.
 */
class RecurringServiceServiceBeanTest {

	/**
	 * Holds every row the fake EntityManager can find or query, services and prices alike, and
	 * JUnit makes a new test instance per method, so each test starts empty.
	 */
	private final List<Object> rows = new ArrayList<>();
	/**
	 * Collects the objects passed to remove; they stay in rows, so a deletion is checked only
	 * here.
	 */
	private final List<Object> removed = new ArrayList<>();

	@BeforeEach
	void buildScopes() {
		Global global = new Global("All");
		for (int center : new int[] { 1, 100 }) { // 100: the center of the test definition
			global.addCenter(new CenterInfo(center, "C", null, null, null, null, null, null, null, null, null, null, null, null, null, TimeZone.getTimeZone("UTC"), null));
		}
		ScopeProvider.replace(global);
	}

	@AfterEach
	void forget() {
		// Scopes and the security checker are static, so both are reset to keep one test's setup
		// out of the next.
		ScopeProvider.flush();
		SecurityUtil.setSecurityChecker(null);
	}

	@Test
	void aRunningServiceRenewsTheDayAfterItsBilledPeriodAtTheIndividualPriceInForce() throws Exception {
		RecurringServiceEntity active = service(1, RecurringServiceStatus.ACTIVE, new SimpleDate(2030, 1, 1), new SimpleDate(2030, 1, 31));
		rows.add(service(2, RecurringServiceStatus.ENDED, new SimpleDate(2029, 1, 1), null));
		// These are two pending prices on service 1, and the renewal on 2030-02-01 should take
		// 80.00, the one starting that day, not the later 90.00.
		rows.add(price(10, new SimpleDate(2030, 2, 1), "80.00", RecurringServicePriceStatus.PENDING));
		rows.add(price(11, new SimpleDate(2030, 3, 1), "90.00", RecurringServicePriceStatus.PENDING));
		rows.add(0, active);
		RecurringServiceServiceBean bean = bean(null);

		// With false the ended service is left out, and with true both services come back; price
		// rows never appear because the query fake filters by result class.
		List<RecurringService> running = bean.getAssignedRecurringServices(PersonKey.of(1, 7), false);
		RecurringServiceDTO dto = bean.toDTOs(running).get(0);

		assertEquals(List.of(active), running);
		assertEquals(2, bean.getAssignedRecurringServices(PersonKey.of(1, 7), true).size());
		// The service is billed until 2030-01-31, so it renews the next day, 2030-02-01.
		assertEquals(new SimpleDate(2030, 2, 1), dto.getRenewalDate());
		assertEquals(new BigDecimal("80.00"), dto.getRenewalPrice());
		assertEquals("Name", dto.getName());
	}

	@Test
	void aPendingServiceIsCancelledARunningOneEndsAndAStoppedOneRefuses() throws Exception {
		RecurringServiceEntity pending = service(1, RecurringServiceStatus.PENDING_ACTIVATION, new SimpleDate(2099, 1, 1), null);
		RecurringServiceEntity active = service(2, RecurringServiceStatus.ACTIVE, new SimpleDate(2020, 1, 1), null);
		RecurringServiceEntity future = service(3, RecurringServiceStatus.ACTIVE, new SimpleDate(2020, 1, 1), null);
		rows.addAll(List.of(pending, active, future));
		RecurringServiceServiceBean bean = bean(null);

		// The pending service is expected cancelled with its stop date at its own start,
		// 2099-01-01, not the asked 2099-05-01. The running one given no date ends with stop date
		// 2020-01-01, and a stop on 2099-01-31 leaves the third one active.
		bean.stopRecurringService(RecurringServiceKey.of(1), new SimpleDate(2099, 5, 1));
		bean.stopRecurringService(RecurringServiceKey.of(2), null);
		bean.stopRecurringService(RecurringServiceKey.of(3), new SimpleDate(2099, 1, 31));

		assertEquals(RecurringServiceStatus.CANCELLED, pending.getStatus());
		assertEquals(new SimpleDate(2099, 1, 1), pending.getStopDate().get());
		assertEquals(RecurringServiceStatus.ENDED, active.getStatus());
		assertEquals(new SimpleDate(2020, 1, 1), active.getStopDate().get());
		assertEquals(RecurringServiceStatus.ACTIVE, future.getStatus());
		// Service 2 is ended now, so stopping it again is refused.
		assertThrows(EJBException.class, () -> bean.stopRecurringService(RecurringServiceKey.of(2), null));
	}

	@Test
	void servicesNoSubscriptionAllowsStopAsOfTheDate() throws Exception {
		RecurringServiceEntity active = service(1, RecurringServiceStatus.ACTIVE, new SimpleDate(2020, 1, 1), new SimpleDate(2020, 6, 30));
		// There are no services yet, and bean(null) fails on any subscription lookup, so this call
		// shows no lookup is made.
		bean(null).stopRecurringServicesNotApplicable(PersonKey.of(1, 7), new SimpleDate(2021, 1, 31));
		rows.add(active);

		// An empty subscription list leaves nothing allowing the running service, so it stops as
		// of 2021-01-31 and ends.
		bean(List.of()).stopRecurringServicesNotApplicable(PersonKey.of(1, 7), new SimpleDate(2021, 1, 31));

		assertEquals(new SimpleDate(2021, 1, 31), active.getStopDate().get());
		assertEquals(RecurringServiceStatus.ENDED, active.getStatus());
	}

	@Test
	void aMainProductThatAllowsNoRunningServiceHasNoPriceToConfirm() throws Exception {
		rows.add(service(1, RecurringServiceStatus.ACTIVE, new SimpleDate(2020, 1, 1), null));
		RecurringServiceServiceBean bean = bean(null);

		// The product fake lists no applicable products, so no updated price is found, and
		// updatePrice completes without an unexpected EntityManager call.
		assertNull(bean.getRecurringServiceUpdatedPrice(PersonKey.of(1, 7), ProductKey.of(1, 40)));
		bean.updatePrice(PersonKey.of(1, 7), ProductKey.of(1, 40));
	}

	@Test
	void aBilledServiceTakesAPendingPriceByTheCallerAndAnEndedOneRefuses() throws Exception {
		rows.add(service(1, RecurringServiceStatus.ACTIVE, new SimpleDate(2020, 1, 1), null));
		rows.add(service(2, RecurringServiceStatus.ENDED, new SimpleDate(2020, 1, 1), null));
		// Every security-checker call answers with key 1/3, which the created price should record
		// as its employee person.
		SecurityUtil.setSecurityChecker(proxy(ISecurityChecker.class, (name, args) -> new FederatedIntegerKey(1, 3)));
		RecurringServiceServiceBean bean = bean(null);

		bean.createAssignedRecurringServicePrice(new RecurringServicePriceCreateDTO(RecurringServiceKey.of(1), BigDecimal.ONE, new SimpleDate(2030, 1, 1)));

		// Index 2 comes right after the two service rows, so it holds the price that persist
		// appended.
		RecurringServicePrice created = (RecurringServicePrice) rows.get(2);
		assertEquals(RecurringServicePriceStatus.PENDING, created.getStatus());
		assertEquals(PersonKey.of(1, 3), created.getEmployeePersonKey());
		assertThrows(EJBException.class, () -> bean.createAssignedRecurringServicePrice(
				new RecurringServicePriceCreateDTO(RecurringServiceKey.of(2), BigDecimal.ONE, new SimpleDate(2030, 1, 1))));
	}

	@Test
	void onlyAPendingPriceIsDeleted() throws Exception {
		rows.add(price(10, new SimpleDate(2030, 2, 1), "80.00", RecurringServicePriceStatus.APPLIED));
		rows.add(price(11, new SimpleDate(2030, 3, 1), "90.00", RecurringServicePriceStatus.PENDING));
		RecurringServiceServiceBean bean = bean(null);

		assertThrows(EJBException.class, () -> bean.delete(RecurringServicePriceKey.of(10)));
		bean.delete(RecurringServicePriceKey.of(11));

		assertEquals(List.of(rows.get(1)), removed);
	}

	/** A sold line makes a service (pending while its start is to come) and stops the one it replaces; a pending one sold again runs. */
	@Test
	void aSoldLineMakesAServiceStoppingTheOneItReplacesAndActivatesAPendingOne() throws Exception {
		RecurringServiceEntity original = service(1, RecurringServiceStatus.ACTIVE, new SimpleDate(2020, 1, 1), null);
		RecurringServiceEntity pending = service(2, RecurringServiceStatus.PENDING_ACTIVATION, new SimpleDate(2099, 1, 1), null);
		rows.addAll(List.of(original, pending));
		RecurringServiceServiceBean bean = bean(null);

		// Sells definition 5 from 2099-03-01 at 30.00 as the replacement of service 1, then
		// activates pending service 2 as billed until 2099-01-31 at 10.
		bean.sell(PersonKey.of(1, 7), CenterKey.of(1), RecurringServiceProductInfoTO.from(RecurringServiceDefinitionKey.of(5), new SimpleDate(2099, 3, 1), null, new BigDecimal("30.00"), null, RecurringServiceKey.of(1)));
		bean.sell(PersonKey.of(1, 7), CenterKey.of(1), RecurringServiceProductInfoTO.activateExisting(RecurringServiceKey.of(2), new SimpleDate(2099, 1, 31), BigDecimal.TEN));

		RecurringService sold = (RecurringService) rows.get(2);
		assertEquals(RecurringServiceStatus.PENDING_ACTIVATION, sold.getStatus());
		assertEquals(new BigDecimal("30.00"), sold.getPrice());
		// The replaced service stops the day before its successor starts: 2099-03-01 minus one day
		// is 2099-02-28.
		assertEquals(new SimpleDate(2099, 2, 28), original.getStopDate().get());
		assertEquals(RecurringServiceStatus.ACTIVE, pending.getStatus());
		assertEquals(new SimpleDate(2099, 1, 31), pending.getBilledUntilDate().get());
	}

	/** A bean over the rows; the person's subscriptions, when given, are that list (else a lookup fails the test). */
	private RecurringServiceServiceBean bean(List<Object> subscriptions) throws Exception {
		RecurringServiceServiceBean bean = new RecurringServiceServiceBean();
		// The second argument of createNamedQuery is the result class, so each query returns every
		// row of that class whatever its parameters. setParameter answers null, which proxy turns
		// into the query itself so calls can be chained.
		inject(bean, "em", proxy(EntityManager.class, (name, args) -> switch (name) {
			case "createNamedQuery" -> proxy(TypedQuery.class, (queryName, queryArgs) -> queryName.equals("setParameter") ? null
					: rows.stream().filter(row -> ((Class<?>) args[1]).isInstance(row)).toList());
			// find checks the class before the Integer id, so key is only applied to a row of the
			// asked type.
			case "find" -> rows.stream().filter(row -> ((Class<?>) args[0]).isInstance(row) && key(row) == (Integer) args[1]).findFirst().orElse(null);
			case "remove" -> removed.add(args[0]);
			// A persisted service gets id 99, as a sequence would assign it; any other object is
			// stored as it comes.
			case "persist" -> rows.add(args[0] instanceof RecurringServiceEntity sold ? withId(sold, 99) : args[0]);
			default -> throw new AssertionError(name);
		}));
		// Every call on this fake returns the RecurringService row whose key equals the first
		// argument.
		inject(bean, "recurringServiceEntityService", proxy(RecurringServiceEntityService.class,
				(name, args) -> rows.stream().filter(row -> row instanceof RecurringService service && service.getKey().equals(args[0])).findFirst().get()));
		inject(bean, "recurringServiceProductService", proxy(RecurringServiceProductService.class, (name, args) -> {
			if (name.equals("getApplicableProducts")) {
				return List.of();
			}
			return RecurringServiceProductDefinitionDTO.getDefaultTestInstance();
		}));
		inject(bean, "subscriptionService", proxy(SubscriptionService.class, (name, args) -> {
			if (subscriptions == null) {
				throw new AssertionError("no subscription lookup expected");
			}
			return subscriptions;
		}));
		return bean;
	}

	/** The id the sequence gives a persisted service. */
	private static Object withId(Object row, int id) {
		// Checked reflection failures are rethrown as AssertionError so the helper can run inside
		// the persist lambda.
		try {
			set(row, Map.of("id", id));
		} catch (Exception e) {
			throw new AssertionError(e);
		}
		return row;
	}

	private static int key(Object row) {
		// Unwraps the entity key to its numeric id; any row that is not a service is taken to be a
		// price.
		return row instanceof RecurringServiceEntity service ? service.getKey().getKey().getId()
				: ((RecurringServicePriceEntity) row).getKey().getKey().getId();
	}

	private static RecurringServiceEntity service(int id, RecurringServiceStatus status, SimpleDate start, SimpleDate billedUntil) throws Exception {
		// Private fields are set by name, and dates go in as SQL dates from getDateForSQL.
		RecurringServiceEntity service = new RecurringServiceEntity();
		set(service, Map.of("id", id, "personCenter", 1, "personId", 7, "center", 1, "productDefinitionId", 5, "price",
				new BigDecimal("100.00"), "status", status, "startDate", start.getDateForSQL()));
		// Map.of rejects null values, so the optional billed-until date is set in a second call
		// only when given.
		if (billedUntil != null) {
			set(service, Map.of("billedUntilDate", billedUntil.getDateForSQL()));
		}
		return service;
	}

	private static RecurringServicePriceEntity price(int id, SimpleDate from, String amount, RecurringServicePriceStatus status) throws Exception {
		// Every price belongs to service 1 and is made by person 1/1; its id and status are then
		// forced by reflection.
		RecurringServicePriceEntity price = new RecurringServicePriceEntity(RecurringServiceKey.of(1), new BigDecimal(amount), from, PersonKey.of(1, 1));
		set(price, Map.of("id", id, "status", status));
		return price;
	}

	private static void set(Object target, Map<String, Object> values) throws Exception {
		for (Map.Entry<String, Object> value : values.entrySet()) {
			// getDeclaredField sees only fields declared on the object's own class, not inherited
			// ones, and an unknown name throws NoSuchFieldException.
			Field field = target.getClass().getDeclaredField(value.getKey());
			field.setAccessible(true);
			field.set(target, value.getValue());
		}
	}

	private static void inject(Object bean, String name, Object value) throws Exception {
		set(bean, Map.of(name, value));
	}

	interface Answer {
		/**
		 * args is null for a method with no parameters, since Proxy passes it that way.
		 */
		Object answer(String name, Object[] args);
	}

	@SuppressWarnings("unchecked")
	private static <T> T proxy(Class<T> type, Answer answer) {
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (self, method, args) -> {
			Object result = answer.answer(method.getName(), args);
			// A null answer from a method that returns the proxied type gives back the proxy
			// itself, which keeps fluent calls chained. Any boolean method always answers true,
			// and everything else gets the answer as given.
			return result == null && method.getReturnType().isInstance(self) ? self : method.getReturnType() == boolean.class ? Boolean.TRUE : result;
		});
	}
}
