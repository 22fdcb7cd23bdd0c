/*
 * Runs ShoppingBasketServiceBean outside a container. setUp registers one center in the global
 * scope and fills the beans' private fields by reflection with java.lang.reflect.Proxy stubs that
 * answer fixed values. It also installs a CDI provider whose only lookup returns the
 * ProductPrivilegeServiceBean that prices items; with no privileges held, an item costs the
 * product's 2.50 times its quantity. tearDown clears the scope, the static
 * UniversalServiceProvider instance and CDI's configured provider, so no stub outlives the test.
 * The tests cover adding, repricing, parking and removing items, cancelling tentative
 * participations when an item goes, and the payer fields a payment method demands.
 */
package com.dorviren.clublead.server.shoppingbasket;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.gl.cr.ParkedShoppingBasketDescriptor;
import com.dorviren.clublead.server.booking.BookingKey;
import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.booking.course.BookingProgramParticipationService;
import com.dorviren.clublead.server.booking.participation.ParticipationKey;
import com.dorviren.clublead.server.booking.participation.ParticipationManagementService;
import com.dorviren.clublead.server.base.UniversalServiceManager;
import com.dorviren.clublead.server.base.UniversalServiceProvider;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiverService;
import com.dorviren.clublead.server.product.ProductService;
import com.dorviren.payment.PayerHasMissingCreationFieldsException;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.ConfigurablePaymentMethodDTO;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.props.PersonCreationField;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.cr.ConfigurablePaymentMethodServiceBean;
import dk.talnotia.eclub.gl.ic.AccessProductInfoTO;
import dk.talnotia.eclub.gl.ic.ClipCardInfoTO;
import dk.talnotia.eclub.gl.ic.CourseAccessInfoTO;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.ProductEntityService;
import dk.talnotia.eclub.gl.ic.ProductInfoTO;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemPrice;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemToAddDTO;
import dk.talnotia.eclub.gl.ic.SingleAccessInfoTO;
import dk.talnotia.eclub.gl.ic.SimpleProductDTO;
import dk.talnotia.eclub.gl.ic.priv.ProductPrivilegeService;
import dk.talnotia.eclub.gl.ic.priv.ProductPrivilegeServiceBean;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonService;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

import javax.ejb.EJBException;
import javax.enterprise.inject.Instance;
import javax.enterprise.inject.spi.BeanManager;
import javax.enterprise.inject.spi.CDI;
import javax.enterprise.util.TypeLiteral;
import javax.persistence.EntityManager;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * A front desk basket holds its items at the product's price for the quantity (no privilege held);
 * a changed quantity is priced again, and only a basket with items can be parked.
 */
class ShoppingBasketServiceBeanTest {

	/**
	 * Product key in center 100. WATER_DTO below gives it the unit price 2.50, from which the 5.00
	 * and 7.50 totals follow.
	 */
	private static final FederatedIntegerKey WATER = new FederatedIntegerKey(100, 7);
	private static final SimpleProductDTO WATER_DTO = new SimpleProductDTO(WATER, "Water", "WATER", Collections.<Integer>emptySet(),
			new BigDecimal("2.50"), null, null, false, ProductType.GOOD, null, Optional.<Integer>absent(), Optional.<Integer>absent(),
			Optional.<Integer>absent(), null, null);

	/**
	 * Both beans are built with new. Their dependencies come only from the inject calls in setUp
	 * or in a test.
	 */
	private final ShoppingBasketServiceBean service = new ShoppingBasketServiceBean();
	private final ProductPrivilegeServiceBean prices = new ProductPrivilegeServiceBean();

	@BeforeEach
	void setUp() throws ReflectiveOperationException {
		// Every key the tests use is in center 100, the only center registered here.
		Global global = new Global("All");
		global.addCenter(new CenterInfo(100, "Harbour", null, null, null, null, null, null, null, null, null, null, null, null, null,
				TimeZone.getTimeZone("Europe/Copenhagen"), null));
		ScopeProvider.replace(global);
		// The Product stub answers WATER_DTO to every call, and the entity service below answers
		// this stub to every call.
		Product water = proxy(Product.class, WATER_DTO);
		inject(ProductPrivilegeServiceBean.class, prices, "productEntityService", proxy(ProductEntityService.class, water));
		// An empty list of privilege receivers means no privilege applies, so the price is the
		// product's own.
		inject(ProductPrivilegeServiceBean.class, prices, "privilegeReceiverService", proxy(PrivilegeReceiverService.class, Collections.emptyList()));
		inject(ShoppingBasketServiceBean.class, service, "productService", proxy(ProductService.class, WATER_DTO));
		// The entity manager answers null to every call, so nothing is stored.
		inject(ShoppingBasketServiceBean.class, service, "em", proxy(EntityManager.class, null));
		// tearDown resets, by reflection, the CDI field this call sets.
		CDI.setCDIProvider(() -> new PriceCDI());
		// no system property is set: the session size limit is the default
		inject(UniversalServiceProvider.class, null, "instance", proxy(UniversalServiceManager.class, null));
	}

	@AfterEach
	void tearDown() throws ReflectiveOperationException {
		// All three are static state. Leaving any of them set would carry these stubs into later
		// tests.
		ScopeProvider.flush();
		inject(UniversalServiceProvider.class, null, "instance", null);
		Field provider = CDI.class.getDeclaredField("configuredProvider");
		provider.setAccessible(true);
		provider.set(null, null);
	}

	@Test
	void productsArePutInABasketPricedAndParked() {
		ShoppingBasket basket = service.createShoppingBasketForFrontDesk(new FederatedIntegerKey(100, 1), new FederatedIntegerKey(100, 2));
		// A basket with no items cannot be parked.
		assertThrows(EJBException.class, () -> service.park(basket));

		// Quantity 2 at 2.50 gives the 5.00 checked next.
		service.addItem(basket, new ShoppingBasketItemToAddDTO(WATER, 2, null), null);
		// compareTo rather than equals, since BigDecimal equals also compares scale and 5.0 would
		// not equal 5.00.
		assertEquals(0, new BigDecimal("5.00").compareTo(service.getStatus(basket).getTotalAmount()));

		ShoppingBasketItemDTO item = basket.getItems().get(0);
		// The total is then read with getStatusWithPriceUpdate, which prices the basket again: 3 ×
		// 2.50 = 7.50.
		service.updateQuantity(basket, item.getKey(), 3);
		assertEquals(0, new BigDecimal("7.50").compareTo(service.getStatusWithPriceUpdate(basket).getTotalAmount()));

		// Parking marks the basket PARKED and returns a descriptor carrying the 7.50 total.
		ParkedShoppingBasketDescriptor parked = service.park(basket);
		assertEquals(ShoppingBasketStatus.PARKED, basket.getStatus());
		assertEquals(0, new BigDecimal("7.50").compareTo(parked.getAmount()));

		// The parked basket still accepts removal, and removing its one item leaves it empty.
		service.removeItem(basket, item.getKey(), null);
		assertTrue(service.isEmpty(basket));
	}

	@Test
	void removedItemsCancelTheTentativeParticipationsMadeForThem() throws Exception {
		List<String> calls = new ArrayList<>();
		// Both participation services are recorders, so each call is listed by name and arguments
		// and answers null.
		inject(ShoppingBasketServiceBean.class, service, "participationManagementService", recorder(ParticipationManagementService.class, calls));
		inject(ShoppingBasketServiceBean.class, service, "bookingProgramParticipationService", recorder(BookingProgramParticipationService.class, calls));
		FederatedIntegerKey buyer = new FederatedIntegerKey(100, 3);
		// A single-access product booked with two tentative participations. Removing its item
		// cancels each one with its own call, in the order listed.
		SingleAccessInfoTO singleAccess = new SingleAccessInfoTO(BookingKey.of(100, 20), false, new ArrayList<>(),
				List.of(ParticipationKey.of(100, 1), ParticipationKey.of(100, 2)));
		service.cancelTentativeBookingsAfterItemIsRemoved(item(new AccessProductInfoTO(singleAccess), buyer), UserInterfaceType.CLIENT);
		assertEquals(List.of("cancelTentativeParticipation [" + ParticipationKey.of(100, 1) + "]", "cancelTentativeParticipation [" + ParticipationKey.of(100, 2) + "]"),
				calls);

		// a course's clip card: the participant it names, else the buyer, leaves the course
		calls.clear();
		PersonKey child = PersonKey.of(100, 5);
		service.cancelTentativeBookingsAfterItemIsRemoved(item(ClipCardInfoTO.fromCourseAccessInfo(
				new CourseAccessInfoTO(child, BookingProgramKey.from(9), BookingKey.of(100, 20), null)), buyer), UserInterfaceType.CLIENT);
		// Expected call arguments: the named child, the course's program key, the interface type,
		// and true.
		assertEquals(List.of("removeTentativeParticipations [" + child + ", " + BookingProgramKey.from(9) + ", CLIENT, true]"), calls);

		calls.clear();
		// An item without product info has no bookings, so nothing is cancelled.
		service.cancelTentativeBookingsAfterItemIsRemoved(item(null, buyer), UserInterfaceType.CLIENT);
		assertTrue(calls.isEmpty());
	}

	@Test
	void payerMustHaveThePersonFieldsThePaymentMethodRequires() throws Exception {
		// An invoice payment method whose only required person creation field is EMAIL.
		ConfigurablePaymentMethodDTO method = new ConfigurablePaymentMethodDTO(1, "Invoice", null, false, false, false, "1", null, Optional.<Integer>absent(),
				null, List.of(PersonCreationField.EMAIL), "", "", null, null, null);
		// The real ConfigurablePaymentMethodServiceBean, not a stub, decides which fields the
		// method requires.
		inject(ShoppingBasketServiceBean.class, service, "configurablePaymentMethodService", new ConfigurablePaymentMethodServiceBean());
		PersonDTO payer = new PersonDTO();
		// Every person lookup answers this one PersonDTO, so setting its email later changes the
		// outcome of the next check.
		inject(ShoppingBasketServiceBean.class, service, "personService", proxy(PersonService.class, payer));
		ShoppingBasket basket = service.createShoppingBasketForFrontDesk(new FederatedIntegerKey(100, 1), new FederatedIntegerKey(100, 2));
		// nobody to check in a basket without a person
		service.verifyPersonCreationFields(basket, method);

		// An item for person (100, 3) gives the basket a person to check. The fresh PersonDTO has
		// no email yet.
		service.addItemsInSeparateTin(basket, List.of(item(null, new FederatedIntegerKey(100, 3))));
		// The exception lists the missing fields by name.
		assertEquals(List.of("EMAIL"),
				assertThrows(PayerHasMissingCreationFieldsException.class, () -> service.verifyPersonCreationFields(basket, method)).getMissingFields());
		payer.setEmail("payer@example.org");
		service.verifyPersonCreationFields(basket, method);
	}

	private static ShoppingBasketItemDTO item(ProductInfoTO info, FederatedIntegerKey person) {
		// Quantity 1 at 2.50, with the given product info and person.
		return new ShoppingBasketItemDTO(WATER_DTO, info, new ShoppingBasketItemPrice(new BigDecimal("2.50")), 1, person, null);
	}

	/** A service that notes each call (its name and arguments) and answers null. */
	@SuppressWarnings("unchecked")
	private static <T> T recorder(Class<T> type, List<String> calls) {
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (self, method, args) -> {
			// Arrays.toString renders the arguments as "[a, b]", the form the expected strings are
			// built in. A call without arguments would show "null".
			calls.add(method.getName() + " " + Arrays.toString(args));
			return null;
		});
	}

	/**
	 * getDeclaredField only finds fields declared by type itself, so type must be the declaring
	 * class. bean is null for a static field.
	 */
	private static <T> void inject(Class<T> type, T bean, String name, Object value) throws ReflectiveOperationException {
		Field field = type.getDeclaredField(name);
		field.setAccessible(true);
		field.set(bean, value);
	}

	/** A service that answers every call with the given value. */
	@SuppressWarnings("unchecked")
	private static <T> T proxy(Class<T> type, Object answer) {
		// equals, hashCode and toString also reach this handler and get the same answer.
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (self, method, args) -> answer);
	}

	/** Gives the product privilege service to the price lookups. */
	private final class PriceCDI extends CDI<Object> {

		@Override
		@SuppressWarnings("unchecked")
		public <U> Instance<U> select(Class<U> type, Annotation... qualifiers) {
			// Fails the test if any lookup other than the product privilege service is made.
			assertEquals(ProductPrivilegeService.class, type);
			// The Instance stub gives prices for get and Boolean.FALSE for every other method,
			// such as isUnsatisfied or isAmbiguous.
			return (Instance<U>) Proxy.newProxyInstance(Instance.class.getClassLoader(), new Class<?>[] { Instance.class },
					(self, method, args) -> method.getName().equals("get") ? prices : Boolean.FALSE);
		}

		@Override
		public BeanManager getBeanManager() {
			// Every other CDI member either throws or answers false, so an unexpected use shows up
			// at once.
			throw new UnsupportedOperationException();
		}

		@Override
		public Instance<Object> select(Annotation... qualifiers) {
			throw new UnsupportedOperationException();
		}

		@Override
		public <U> Instance<U> select(TypeLiteral<U> type, Annotation... qualifiers) {
			throw new UnsupportedOperationException();
		}

		@Override
		public boolean isUnsatisfied() {
			return false;
		}

		@Override
		public boolean isAmbiguous() {
			return false;
		}

		@Override
		public void destroy(Object instance) {
			throw new UnsupportedOperationException();
		}

		@Override
		public Iterator<Object> iterator() {
			throw new UnsupportedOperationException();
		}

		@Override
		public Object get() {
			throw new UnsupportedOperationException();
		}
	}
}
