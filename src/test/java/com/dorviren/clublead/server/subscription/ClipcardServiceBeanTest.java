/*
 * Checks ClipcardServiceBean by building every collaborator as a java.lang.reflect.Proxy whose
 * handler answers by method name, then writing those proxies into the bean's private fields by
 * reflection. Each test wires only the fields its method reaches, and the rest stay null. Handlers
 * that throw AssertionError make a test fail on any call it did not expect. The scope provider and
 * the security checker are static, so tests that install them clear them in a finally block to
 * keep them out of later tests. The validUntil list is shared between the clipcard built by
 * serviceFor and the assertions of the test that reads it.
 */
package com.dorviren.clublead.server.subscription;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.booking.group.StaffGroupKey;
import com.dorviren.clublead.server.booking.group.PersonStaffGroup;
import com.dorviren.clublead.server.booking.group.PersonStaffGroupEntityService;
import com.dorviren.clublead.server.base.CardSourceKey;
import com.dorviren.clublead.server.booking.participation.ParticipationPrivilegeStatusDTO;
import com.dorviren.clublead.server.privilege.Privilege;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrant;
import com.dorviren.clublead.server.privilege.receiver.ResolvedPrivilege;
import com.dorviren.clublead.server.gl.VatService;
import com.dorviren.clublead.server.product.ClipcardKey;
import com.dorviren.clublead.server.security.ISecurityChecker;
import com.dorviren.clublead.server.security.SecurityUtil;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.person.PersonNotFoundForExternalIdException;
import com.dorviren.server.base.EntityPage;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.ExternalId;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.AmountWithVAT;
import dk.talnotia.eclub.gl.VATRate;
import dk.talnotia.eclub.gl.VATRatesGroup;
import dk.talnotia.eclub.gl.ic.ClipcardType;
import dk.talnotia.eclub.gl.ic.ClipcardTypeEntityService;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.priv.LocalCardPrivilegeSource;
import dk.talnotia.eclub.person.Employee;
import dk.talnotia.eclub.person.EmployeeEntityService;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonEntity;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.person.PersonService;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.CardClipUsageEntityService;
import dk.talnotia.eclub.subscription.Clipcard;
import dk.talnotia.eclub.subscription.ClipcardEntityService;
import dk.talnotia.eclub.subscription.ClipcardNotActiveException;
import dk.talnotia.eclub.subscription.ClipcardState;
import dk.talnotia.eclub.subscription.Subscription;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * Only an active clipcard (pending activation and overdue ones count as active) gets a new valid-until date. A clipcard
 * is transferred as a copy unless it has bookings or belongs to a subscription; staff suggestions, buyout fees and a
 * person's page of clipcards.
 */
class ClipcardServiceBeanTest {

	/**
	 * The only key the lookup in serviceFor answers. It is compared through
	 * toFederatedIntegerSubKey, so the bean must pass that same sub key to findByPrimaryKey.
	 */
	private static final ClipcardKey KEY = ClipcardKey.fromFederatedIntegerSubKey(new FederatedIntegerSubKey(1, 2, 3));

	/** The valid-until values set on the clipcard. */
	private final List<Long> validUntil = new ArrayList<>();

	/**
	 * Builds a bean whose only collaborator is a strict clipcard entity service. The clipcard it
	 * returns answers just getState and setValidUntil, so changeValidUntilDate fails the test if
	 * it touches anything else on the card.
	 */
	private ClipcardServiceBean serviceFor(final ClipcardState state) throws ReflectiveOperationException {
		Clipcard clipcard = (Clipcard) Proxy.newProxyInstance(Clipcard.class.getClassLoader(), new Class<?>[] { Clipcard.class },
				(proxy, method, args) -> {
					switch (method.getName()) {
						case "getState":
							return state;
						case "setValidUntil":
							// Records the argument even when it is null, so a null date shows up
							// as one null entry rather than as no entry.
							validUntil.add((Long) args[0]);
							return null;
						default:
							throw new AssertionError("unexpected call " + method.getName());
					}
				});
		ClipcardEntityService clipcards = (ClipcardEntityService) Proxy.newProxyInstance(ClipcardEntityService.class.getClassLoader(),
				new Class<?>[] { ClipcardEntityService.class }, (proxy, method, args) -> {
					// Any other method, or any other key, ends in AssertionError.
					if (method.getName().equals("findByPrimaryKey") && KEY.toFederatedIntegerSubKey().equals(args[0])) {
						return clipcard;
					}
					throw new AssertionError("unexpected call " + method.getName());
				});
		ClipcardServiceBean service = new ClipcardServiceBean();
		// getDeclaredField needs the exact private field name and throws NoSuchFieldException if
		// it differs; setAccessible lets the test write the field without a setter.
		Field field = ClipcardServiceBean.class.getDeclaredField("clipcardEntityService");
		field.setAccessible(true);
		field.set(service, clipcards);
		return service;
	}

	@Test
	void onlyAnActiveClipcardGetsANewValidUntilDate() throws Exception {
		// A cancelled card is refused before setValidUntil is reached, which the empty list then
		// proves.
		assertThrows(ClipcardNotActiveException.class, () -> serviceFor(ClipcardState.CANCELLED).changeValidUntilDate(KEY, null, null));
		assertEquals(List.of(), validUntil);

		// Overdue counts as active: the null date is passed on unchanged, giving exactly one null
		// entry.
		serviceFor(ClipcardState.OVERDUE).changeValidUntilDate(KEY, null, null);
		assertEquals(1, validUntil.size());
		assertEquals(null, validUntil.get(0));
	}

	private static final CenterInfo CENTER = CenterInfo.getDefaultTestInstance();

	/**
	 * Receives only the method name and the arguments, so a handler can switch on the name. For a
	 * method without parameters, Proxy passes the arguments as null.
	 */
	interface Answer {
		Object answer(String name, Object[] args);
	}

	@SuppressWarnings("unchecked")
	private static <T> T proxy(Class<T> type, Answer answer) {
		// equals, hashCode and toString also go through the answer. Returning a value of the wrong
		// type fails with ClassCastException at the caller, and null for a primitive return type
		// fails with NullPointerException.
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (self, method, args) -> answer.answer(method.getName(), args));
	}

	/**
	 * Makes CENTER the only center of the global scope; the caller must flush ScopeProvider
	 * afterwards.
	 */
	private static void scopes() {
		Global global = new Global("All");
		global.addCenter(CENTER);
		ScopeProvider.replace(global);
	}

	/**
	 * Each key names a private field of ClipcardServiceBean, and its value is written into that
	 * field. An unknown name throws NoSuchFieldException, and fields left out of the map stay
	 * null.
	 */
	private static ClipcardServiceBean bean(Map<String, Object> services) throws ReflectiveOperationException {
		ClipcardServiceBean bean = new ClipcardServiceBean();
		for (Map.Entry<String, Object> service : services.entrySet()) {
			Field field = ClipcardServiceBean.class.getDeclaredField(service.getKey());
			field.setAccessible(true);
			field.set(bean, service.getValue());
		}
		return bean;
	}

	@Test
	void aClipcardIsTransferredAsACopyUnlessItBelongsToASubscriptionOrHasBookings() throws Exception {
		ClipcardKey copyKey = ClipcardKey.fromFederatedIntegerSubKey(new FederatedIntegerSubKey(1, 9, 1));
		List<Object> calls = new ArrayList<>();
		// Every entity-service call records its second argument and returns a clipcard that
		// answers copyKey to any method, so the copy's key is what transferClipcard returns. The
		// same calls list also receives the adjustClips arguments of the original card, so both
		// kinds of call appear in one order.
		ClipcardServiceBean bean = bean(Map.of("clipcardEntityService", proxy(ClipcardEntityService.class, (name, args) -> {
			calls.add(args[1]);
			return proxy(Clipcard.class, (n, a) -> copyKey);
		}), "cardClipUsageEntityService", proxy(CardClipUsageEntityService.class, (name, args) -> List.of())));
		Subscription subscription = proxy(Subscription.class, (name, args) -> null);

		// A card with a main subscription, and then one with a recurring participation, is refused
		// before any copy is made or any clip adjusted, as the still empty list shows.
		assertThrows(ClipCardTransferPartOfSubscriptionException.class, () -> bean.transferClipcard(PersonKey.of(1, 8), card(subscription, null, calls)));
		assertThrows(ClipCardTransferExistingBookingException.class, () -> bean.transferClipcard(PersonKey.of(1, 8), card(null, 3, calls)));
		assertEquals(List.of(), calls);

		assertEquals(copyKey, bean.transferClipcard(PersonKey.of(1, 8), card(null, null, calls)));
		// One entity-service call got the new owner's key as a FederatedIntegerKey, and then the
		// original card's clips were adjusted by -4, its whole 4 clips left.
		assertEquals(List.of(new FederatedIntegerKey(1, 8), -4), calls);
	}

	/** A clipcard with 4 clips left; its clips adjusted are recorded. */
	private static Clipcard card(Subscription subscription, Integer recurringParticipation, List<Object> calls) {
		// Any other method answers null, so a getter with a primitive return type would throw
		// NullPointerException.
		return proxy(Clipcard.class, (name, args) -> switch (name) {
			case "getMainSubscription" -> subscription;
			case "getRecurringParticipationKey" -> recurringParticipation;
			case "getClipsLeft" -> 4;
			case "adjustClips" -> calls.add(args[0]);
			default -> null;
		});
	}

	@Test
	void theStaffSuggestedIsThePreviousStaffElseTheSalesEmployeeWhenInTheStaffGroup() throws Exception {
		// The group service reads this list on every call, so the test can change membership
		// between calls without rebuilding the bean.
		List<FederatedIntegerKey> members = new ArrayList<>();
		Person salesPerson = proxy(Person.class, (name, args) -> PersonKey.of(1, 20));
		// Each group member answers CENTER for getScope and its key for every other method. The
		// employee answers salesPerson for any method, and salesPerson answers PersonKey 1/20 for
		// any method.
		ClipcardServiceBean bean = bean(Map.of("personStaffGroupEntityService", proxy(PersonStaffGroupEntityService.class, (name, args) -> members.stream()
				.map(member -> proxy(PersonStaffGroup.class, (n, a) -> n.equals("getScope") ? CENTER : member)).toList()),
				"employeeEntityService", proxy(EmployeeEntityService.class, (name, args) -> proxy(Employee.class, (n, a) -> salesPerson))));
		StaffGroupKey group = StaffGroupKey.of(5);
		EmployeeKey employee = EmployeeKey.of(1, 2);

		members.add(new FederatedIntegerKey(1, 20));
		// The previous staff 1/10 is not in the group but the sales employee's person 1/20 is, so
		// 1/20 is suggested.
		assertEquals(Optional.of(PersonKey.of(1, 20)), bean.getSuggestedStaffForClipcard(CENTER, group, employee, PersonKey.of(1, 10)));
		members.add(new FederatedIntegerKey(1, 10));
		// Once 1/10 is in the group, the previous staff wins over the sales employee.
		assertEquals(Optional.of(PersonKey.of(1, 10)), bean.getSuggestedStaffForClipcard(CENTER, group, employee, PersonKey.of(1, 10)));
		members.clear();
		// With an empty group neither person qualifies, and nothing is suggested.
		assertFalse(bean.getSuggestedStaffForClipcard(CENTER, group, employee, PersonKey.of(1, 10)).isPresent());
	}

	/** A booking on a clipcard's privilege suggests the staff assigned to the clipcard when he is in the staff group. */
	@Test
	void aBookingSuggestsTheStaffOfTheClipcardItUses() throws Exception {
		// The clipcard answers Optional of PersonKey 1/30 to every method, and the group holds
		// only 1/30 at CENTER. The expected 1/30 is therefore the clipcard's staff as accepted by
		// the group.
		scopes();
		ClipcardServiceBean bean = bean(Map.of("personStaffGroupEntityService", proxy(PersonStaffGroupEntityService.class, (name, args) -> List.of(
				proxy(PersonStaffGroup.class, (n, a) -> n.equals("getScope") ? CENTER : new FederatedIntegerKey(1, 30)))),
				"clipcardEntityService", proxy(ClipcardEntityService.class, (name, args) -> proxy(Clipcard.class, (n, a) -> Optional.of(PersonKey.of(1, 30))))));
		CardSourceKey card = new CardSourceKey(new FederatedIntegerSubKey(1, 4, 1), null);
		// The privilege's source is a local card source carrying the card key built above; the
		// privilege and grant proxies answer null to everything.
		ResolvedPrivilege privilege = new ResolvedPrivilege(proxy(Privilege.class, (n, a) -> null), null, new LocalCardPrivilegeSource(new FederatedIntegerKey(1, 7), card, null, List.of(), 3, null, false),
				proxy(PrivilegeGrant.class, (n, a) -> null), false, null, null);
		try {
			assertEquals(Optional.of(PersonKey.of(1, 30)), bean.getSuggestedStaffForBooking(new ParticipationPrivilegeStatusDTO(true, false, privilege, null, null, null),
					StaffGroupKey.of(5), null, PersonKey.of(1, 7)));
		} finally {
			// Runs even when the assertion fails, so the replaced scope does not reach other
			// tests.
			ScopeProvider.flush();
		}
	}

	@Test
	void theBuyoutFeeIsTheTypesPercentageOfTheAmountAndAppliesWhenAskedFor() throws Exception {
		Product fee = proxy(Product.class, (name, args) -> null);
		List<Product> feeProduct = new ArrayList<>(List.of(fee));
		// getBuyoutFeeProduct answers the list's current product, and every other method answers
		// Optional.of(10), the percentage the fee is taken from.
		ClipcardType type = proxy(ClipcardType.class, (name, args) -> name.equals("getBuyoutFeeProduct") ? feeProduct.get(0) : Optional.of(10));
		// The zero VAT rate makes the customer price equal to the fee itself.
		ClipcardServiceBean bean = bean(Map.of("clipcardTypeEntityService", proxy(ClipcardTypeEntityService.class, (name, args) -> type),
				"vatService", proxy(VatService.class, (name, args) -> new VATRatesGroup(VATRate.ZERO))));

		// 10 percent of 250.00 is 25.00. BigDecimal equals compares the scale too, so the result
		// must keep two decimals.
		Optional<BuyoutFeeDTO> buyout = bean.getClipcardBuyoutFee(ProductKey.of(1, 4), new BigDecimal("250.00"), PersonKey.of(1, 7));
		assertEquals(new BigDecimal("25.00"), buyout.get().getPrice().getCustomerPrice());
		// With a fee present, the boolean flag alone decides whether it applies.
		assertTrue(bean.shouldApplyBuyoutFee(null, true, buyout));
		assertFalse(bean.shouldApplyBuyoutFee(null, false, buyout));
		// Once the fee product is removed, no fee is offered for any amount.
		feeProduct.set(0, null);
		assertFalse(bean.getClipcardBuyoutFee(ProductKey.of(1, 4), BigDecimal.TEN, PersonKey.of(1, 7)).isPresent());
	}

	/** The contract of a clipcard product sold now to the buyer, in the product's center, without a template when the type has none. */
	@Test
	void theContractOfAClipcardSaleIsTheBuyersInTheProductsCenter() throws Exception {
		PersonDTO buyer = new PersonDTO();
		Product product = proxy(Product.class, (name, args) -> name.equals("getName") ? "Ten clips" : null);
		// Any other method answers null, which leaves the contract without a template.
		ClipcardType type = proxy(ClipcardType.class, (name, args) -> switch (name) {
			case "getProduct" -> product;
			case "getClips" -> 10;
			case "getValidity" -> Optional.absent();
			default -> null;
		});
		scopes();
		// Methods whose names contain Employee and end in Optional answer Guava's absent, and all
		// others answer java.util's empty, so every lookup on the checker finds nothing.
		SecurityUtil.setSecurityChecker(proxy(ISecurityChecker.class, (name, args) -> name.endsWith("Optional") && name.contains("Employee") ? Optional.absent() : java.util.Optional.empty()));
		ClipcardServiceBean bean = bean(Map.of("clipcardTypeEntityService", proxy(ClipcardTypeEntityService.class, (name, args) -> type),
				"personEntityService", proxy(PersonEntityService.class, (name, args) -> new PersonEntity() {
					@Override
					public PersonDTO getDTO() {
						return buyer;
					}
				}), "personService", proxy(PersonService.class, (name, args) -> List.of())));
		try {
			// The expected center is CENTER, the only center scopes installed, although no center
			// is passed in.
			ClipcardContractData contract = bean.getClipcardContract(ProductKey.of(1, 4), PersonKey.of(1, 7), Optional.of(PersonKey.of(1, 30)),
					new AmountWithVAT(new BigDecimal("80.00"), new BigDecimal("20.00")), List.of(), 1);
			assertFalse(contract.getTemplateKey().isPresent());
			assertEquals("Ten clips", contract.getProductName());
			assertEquals(buyer, contract.getCustomer());
			assertEquals(CENTER, contract.getCenter());
		} finally {
			// Both static settings are reset even if an assertion fails.
			ScopeProvider.flush();
			SecurityUtil.setSecurityChecker(null);
		}
	}

	@Test
	void aPersonsClipcardsArePagedAndAnUnknownExternalIdRefuses() throws Exception {
		// The single null element lets the test switch the found person later; while it is null,
		// the external id has no person.
		List<Person> person = new ArrayList<>(Collections.singletonList(null));
		List<Clipcard> cards = List.of(card(null, null, null), card(null, null, null), card(null, null, null));
		ClipcardServiceBean bean = bean(Map.of("personEntityService", proxy(PersonEntityService.class, (name, args) -> person.get(0)),
				"clipcardEntityService", proxy(ClipcardEntityService.class, (name, args) -> cards)));

		assertThrows(PersonNotFoundForExternalIdException.class, () -> bean.getClipCardsForPerson(ExternalId.of("x"), 2, 0));
		person.set(0, proxy(Person.class, (name, args) -> new FederatedIntegerKey(1, 7)));
		// With 2 and 1, the page holds the two cards from index 1, that is cards.subList(1, 3),
		// while the total still counts all three.
		EntityPage<Clipcard> page = bean.getClipCardsForPerson(ExternalId.of("x"), 2, 1);
		assertEquals(cards.subList(1, 3), page.getEntities());
		assertEquals(3, page.getTotalCount());
	}
}
