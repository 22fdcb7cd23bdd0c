/*
 * Tests how a camp's price is worked out, for one person and by default, against a service whose
 * collaborators are all fakes. setUp puts one center in the scope tree, builds camp program 7 on
 * activity 10, and writes a dynamic proxy into each of the service's private fields. Each proxy
 * answers every method with the same canned value, whatever the method's name. The price fakes key
 * products by the length of their global id, so a product made by product() and a ProductKey read
 * back by the price fake meet at the same entry of PRICES. The price for a person is ten less than
 * the list price, which tells the two kinds of price apart in the assertions.
 */
package com.dorviren.clublead.server.booking.course;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.booking.activity.ActivityKey;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.booking.Booking;
import com.dorviren.clublead.server.booking.BookingEntityService;
import com.dorviren.clublead.server.booking.BookingKey;
import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.booking.BookingProgramTypeKey;
import com.dorviren.clublead.server.booking.BookingState;
import com.dorviren.clublead.server.booking.ProgramType;
import com.dorviren.clublead.server.booking.activity.Activity;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.activity.GeneralActivityDTO;
import com.dorviren.clublead.server.booking.camp.CampActivityProduct;
import com.dorviren.clublead.server.booking.camp.CampBookingSelectionDTO;
import com.dorviren.clublead.server.booking.program.BookingProgramEntityService;
import com.dorviren.clublead.server.core.entities.BookingProgram;
import com.dorviren.clublead.server.core.entities.BookingProgramTypeActivity;
import com.dorviren.clublead.server.product.GlobalProductKey;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.clublead.server.product.ProductService;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.SimpleProductDTO;
import dk.talnotia.eclub.gl.ic.priv.ProductPrice;
import dk.talnotia.eclub.gl.ic.priv.ProductPriceService;
import dk.talnotia.eclub.person.PersonKey;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * A camp's price: all its main bookings chosen cost one full camp product, else each chosen booking one piece of its
 * activity's product; electives are priced by their activity, and an activity without product costs nothing. The
 * default price is the whole camp's for anyone.
 */
class BookingProgramPriceServiceBeanTest {

	/**
	 * Global product id to list price; the key lengths 4, 3 and 8 differ, so each length names one
	 * product, for example a ProductKey with id 3 stands for DAY.
	 */
	private static final Map<String, BigDecimal> PRICES = Map.of("FULL", new BigDecimal(900), "DAY", new BigDecimal(250), "ELECTIVE", new BigDecimal(40));

	/**
	 * Bookings 1 and 2 are the camp's main days on activity 10, which the type ties to DAY.
	 * Booking 3 is an elective on activity 20, tied to ELECTIVE. Booking 4 is an elective on
	 * activity 30, which no type activity names, so it has no product.
	 */
	private final Booking monday = booking(1, 10, ActivityType.CAMP_PROGRAM);
	private final Booking tuesday = booking(2, 10, ActivityType.CAMP_PROGRAM);
	private final Booking riding = booking(3, 20, ActivityType.CAMP_ELECTIVE);
	private final Booking drawing = booking(4, 30, ActivityType.CAMP_ELECTIVE);
	private BookingProgramPriceServiceBean service;

	@BeforeEach
	void setUp() throws ReflectiveOperationException {
		Global global = new Global("All");
		global.addCenter(new CenterInfo(100, "Harbour", null, null, null, null, null, null, null, null, null, null, null, null, null, TimeZone.getTimeZone("UTC"), null));
		ScopeProvider.replace(global);
		// The camp's own activity is 10, the same activity the two main-day bookings are on.
		BookingProgram camp = new BookingProgram() {
			@Override
			public Optional<Activity> getActivity() {
				return Optional.of(activity(10));
			}
		};
		camp.setId(7);
		camp.setCenter(CenterKey.of(100));
		camp.setProgramTypeId(3);
		// The fields set below are private and injected by name, so renaming a field in the bean
		// breaks setUp with NoSuchFieldException.
		service = new BookingProgramPriceServiceBean();
		set("bookingProgramEntityService", proxy(BookingProgramEntityService.class, (name, args) -> camp));
		set("bookingEntityService", proxy(BookingEntityService.class, (name, args) -> List.of(monday, tuesday, riding, drawing)));
		set("bookingProgramTypeService", proxy(BookingProgramTypeService.class, (name, args) -> new BookingProgramTypeDTO(BookingProgramTypeKey.from(3), null,
				DefinitionState.ACTIVE, "Summer camp", ProgramType.CAMP, null, null, null, null, GlobalProductKey.from("FULL"), null, null, true)));
		set("bookingProgramTypeActivityService", proxy(BookingProgramTypeActivityService.class, (name, args) -> List.of(typeActivity(10, "DAY"),
				typeActivity(20, "ELECTIVE"))));
		set("productService", proxy(ProductService.class, (name, args) -> proxy(Product.class, (n, a) -> product(((GlobalProductKey) args[0]).get()))));
		set("productPriceService", proxy(ProductPriceService.class, (name, args) -> {
			// A SimpleProductDTO gives its global id directly; a ProductKey is turned back into
			// one by length, for example id 8 gives ELECTIVE. get() throws if no key has that
			// length.
			String globalId = args[1] instanceof SimpleProductDTO ? ((SimpleProductDTO) args[1]).getGlobalId()
					: PRICES.keySet().stream().filter(id -> id.length() == ((ProductKey) args[1]).getId()).findFirst().get();
			BigDecimal price = PRICES.get(globalId);
			// Only getPriceForPerson takes ten off, for example DAY costs 240 instead of 250;
			// every other price call gets the list price.
			return new ProductPrice(null, null, price, null, name.equals("getPriceForPerson") ? price.subtract(BigDecimal.TEN) : price, BigDecimal.ZERO);
		}));
	}

	@AfterEach
	void forgetScopes() {
		// Scopes live in a static provider, so they are flushed to keep this center out of other
		// tests.
		ScopeProvider.flush();
	}

	@Test
	void theWholeCampCostsTheFullProductAndElectivesTheirActivitysProduct() throws Exception {
		PersonKey child = PersonKey.of(100, 5);
		// The full selection chooses every booking, both main days and both electives.
		List<CampActivityProduct> whole = service.calculateCampActivityPricesForPerson(BookingProgramKey.from(7), child, CampBookingSelectionDTO.full(),
				Collections.emptyList());
		// One entry per activity, in the order of main program, then riding, then drawing.
		assertEquals(List.of(ActivityKey.from(10), ActivityKey.from(20), ActivityKey.from(30)), whole.stream().map(CampActivityProduct::getActivityKey).toList());
		// Both main days are chosen, so a single FULL piece is charged at 900 less the ten taken
		// off for a person, rather than two DAY pieces.
		assertEquals("FULL 1 890.00", piece(whole.get(0)));
		// The riding elective costs one ELECTIVE piece: 40 less 10.
		assertEquals("ELECTIVE 1 30.00", piece(whole.get(1)));
		// Drawing's activity has no product, so it carries no person products and costs nothing.
		assertTrue(whole.get(2).getCampPersonProducts().isEmpty());

		// Only Tuesday, booking 2, is chosen; no electives are chosen and no entries for them come
		// back.
		List<CampActivityProduct> oneDay = service.calculateCampActivityPricesForPerson(BookingProgramKey.from(7), child,
				new CampBookingSelectionDTO(List.of(BookingKey.of(100, 2))), Collections.emptyList());
		assertEquals(1, oneDay.size());
		// A single day is one DAY piece: 250 less 10.
		assertEquals("DAY 1 240.00", piece(oneDay.get(0)));
	}

	@Test
	void theDefaultPriceIsTheWholeCampsForAnyone() {
		// The default price is FULL's list price with nothing taken off, since the fake lowers
		// only getPriceForPerson.
		assertEquals(new BigDecimal("900.00"), service.calculateDefaultPrice(BookingProgramKey.from(7)));
	}

	/**
	 * Shows the first person product as "global id, quantity, customer price"; it throws on an
	 * activity with no products.
	 */
	private static String piece(CampActivityProduct product) {
		CampActivityProduct.CampProduct campProduct = product.getCampPersonProducts().iterator().next().getCampProduct().get();
		return campProduct.getProduct().getGlobalId() + " " + campProduct.getQuantity() + " " + campProduct.getPersonPrice().getCustomerPrice();
	}

	private void set(String name, Object value) throws ReflectiveOperationException {
		Field field = BookingProgramPriceServiceBean.class.getDeclaredField(name);
		field.setAccessible(true);
		field.set(service, value);
	}

	/**
	 * The key's id is the global id's length at center 100, the rule the price fake relies on to
	 * map keys back.
	 */
	private static SimpleProductDTO product(String globalId) {
		return new SimpleProductDTO(new FederatedIntegerKey(100, globalId.length()), globalId, globalId, Collections.emptySet(), PRICES.get(globalId), null, null,
				false, ProductType.CLIPCARD, "", Optional.absent(), Optional.absent(), Optional.absent(), null, null);
	}

	/**
	 * Ties an activity to the global id of its product and marks the link active.
	 */
	private static BookingProgramTypeActivity typeActivity(int activity, String product) {
		BookingProgramTypeActivity typeActivity = new BookingProgramTypeActivity();
		typeActivity.setActivityId(activity);
		typeActivity.setGlobalProductId(product);
		typeActivity.setState(BookingProgramTypeActivityState.ACTIVE);
		return typeActivity;
	}

	/**
	 * getActivityKey answers with the key; every other call answers with a label string.
	 */
	private static Activity activity(int key) {
		return proxy(Activity.class, (name, args) -> name.equals("getActivityKey") ? ActivityKey.from(key) : "Activity " + key);
	}

	/**
	 * Any call outside the four listed fails the test, so a new Booking method used by the service
	 * shows up at once.
	 */
	private static Booking booking(int id, int activity, ActivityType type) {
		GeneralActivityDTO activityDTO = new GeneralActivityDTO(activity);
		activityDTO.setActivityType(type);
		return proxy(Booking.class, (name, args) -> switch (name) {
		case "getState" -> BookingState.ACTIVE;
		case "getBookingKey" -> BookingKey.of(100, id);
		case "getActivityDTO" -> activityDTO;
		case "getActivity" -> activity(activity);
		default -> throw new AssertionError("unexpected call " + name);
		});
	}

	@SuppressWarnings("unchecked")
	private static <T> T proxy(Class<T> type, java.util.function.BiFunction<String, Object[], Object> answer) {
		// The handler passes args as given by the proxy, and that is null for methods without
		// arguments; answers that read args are therefore only used for methods that take some.
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (proxy, method, args) -> answer.apply(method.getName(), args));
	}
}
