package com.dorviren.clublead.server.booking.course;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.booking.Booking;
import com.dorviren.clublead.server.booking.BookingEntityService;
import com.dorviren.clublead.server.booking.BookingKey;
import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.booking.BookingState;
import com.dorviren.clublead.server.booking.activity.Activity;
import com.dorviren.clublead.server.booking.camp.CampBookingSelectionDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationCancelationReason;
import com.dorviren.clublead.server.booking.participation.ParticipationKey;
import com.dorviren.clublead.server.booking.participation.ParticipationState;
import com.dorviren.clublead.server.booking.participation.RecurringParticipationService;
import com.dorviren.clublead.server.booking.recurringparticipation.RecurringParticipationKey;
import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.subscription.Clipcard;
import java.util.Map;
import com.dorviren.clublead.server.booking.activity.ParticipationConfiguration;
import com.dorviren.clublead.server.booking.participation.Participation;
import com.dorviren.clublead.server.booking.participation.ParticipationEntityService;
import com.dorviren.clublead.server.booking.participation.ParticipationFacade;
import com.dorviren.clublead.server.booking.participation.ParticipationManagementService;
import com.dorviren.clublead.server.booking.participation.ParticipationPrivilegeStatusDTO;
import com.dorviren.clublead.server.booking.program.BookingProgramEntityService;
import com.dorviren.clublead.server.core.entities.BookingProgram;
import com.dorviren.clublead.server.person.privilege.PersonPrivilegeReceiver;
import com.dorviren.clublead.server.privilege.PrivilegeTentativeMode;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.cache.CacheImpl;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.cache.CacheBinder;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.MasterProductRegister;
import dk.talnotia.eclub.gl.ic.SubscriptionType;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionEntityService;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeInterval;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The booking programs a product definition's price change reprices; a course's privilege status, its existing
 * subscriptions, confirmation and renewal; a camp selection's confirmation and change.
 */
class BookingProgramParticipationServiceBeanTest {

	/** The names a privilege receiver carries. */
	@BeforeAll
	static void bindPersonCaches() {
		// Both loaders return null for every key, and the bindings are made once, before any test
		// in the class.
		CacheBinder.bind("PersonFullName", new CacheImpl<FederatedIntegerKey, Object>(60000L, key -> null));
		CacheBinder.bind("PersonExternalId", new CacheImpl<FederatedIntegerKey, Object>(60000L, key -> null));
	}

	/**
	 * Only the id is set; tests that need a center or a start date set them on the result.
	 */
	private static BookingProgram program(int id) {
		BookingProgram program = new BookingProgram(null);
		program.setId(id);
		return program;
	}

	/** A program sold both as full camp and by an activity as the definition is listed once; the date is today. */
	@Test
	void theProgramsSoldAsTheDefinitionAreFoundOnceEachFromToday() throws Exception {
		// Records each finder call with its product id and date, to check both the arguments and
		// the order.
		List<Object> asked = new ArrayList<>();
		BookingProgramEntityService programs = (BookingProgramEntityService) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { BookingProgramEntityService.class }, (proxy, method, args) -> {
					asked.add(method.getName() + " " + args[0] + " " + args[1]);
					switch (method.getName()) {
					// Program 2 comes from both finders; the expected 1, 2, 3 shows it is listed
					// once, with the full-camp results first.
					case "findByFullCampProductAndDateBeforeStopDateAndNotCancelled":
						return List.of(program(1), program(2));
					case "findByActivityProductAndDateBeforeStopDateAndNotCancelled":
						return List.of(program(2), program(3));
					default:
						throw new AssertionError("unexpected call " + method.getName());
					}
				});
		// The center's UTC zone is the product's scope, and the test computes today's date in that
		// same zone for comparison.
		CenterInfo center = new CenterInfo(100, "Harbour", null, null, null, null, null, null, null, null, null, null, null, null, null, TimeZone.getTimeZone("UTC"), null);
		MasterProductRegister register = (MasterProductRegister) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { MasterProductRegister.class }, (proxy, method, args) -> {
					switch (method.getName()) {
					case "getGlobalId":
						return "CAMP_WEEK";
					case "getScope":
						return center;
					default:
						throw new AssertionError("unexpected call " + method.getName());
					}
				});
		BookingProgramParticipationServiceBean service = new BookingProgramParticipationServiceBean();
		Field field = BookingProgramParticipationServiceBean.class.getDeclaredField("bookingProgramEntityService");
		field.setAccessible(true);
		field.set(service, programs);

		assertEquals(List.of(1, 2, 3), service.getBookingProgramsFrom(register).stream().map(BookingProgram::getId).toList());
		// The expected date is today in the center's zone, turned into a Date the same way as the
		// service passes it.
		Date today = SimpleDate.getToday(TimeZone.getTimeZone("UTC")).getDateForDisplay();
		assertEquals(List.of("findByFullCampProductAndDateBeforeStopDateAndNotCancelled CAMP_WEEK " + today,
				"findByActivityProductAndDateBeforeStopDateAndNotCancelled CAMP_WEEK " + today), asked);
	}

	@SuppressWarnings("unchecked")
	private static <T> T proxy(Class<T> type, java.util.function.Function<String, Object> answers) {
		return (T) Proxy.newProxyInstance(BookingProgramParticipationServiceBeanTest.class.getClassLoader(), new Class<?>[] { type },
				(proxy, method, args) -> answers.apply(method.getName()));
	}

	private static Booking booking(Collection<ParticipationConfiguration> configurations) {
		// Every method of the activity returns the configurations, so whatever getter the service
		// uses to list them gets this collection.
		Activity activity = proxy(Activity.class, name -> configurations);
		return proxy(Booking.class, name -> name.equals("getActivity") ? activity : null);
	}

	private static ParticipationConfiguration configuration(int key, int ordinal) {
		// getKey answers with the key, and any other method with the ordinal; configuration(30, 1)
		// is therefore the first by ordinal.
		return proxy(ParticipationConfiguration.class, name -> name.equals("getKey") ? (Object) key : (Object) ordinal);
	}

	/**
	 * The status is asked under the activity's first configuration (lowest ordinal) with the course, from the client;
	 * no access products come back as an empty list. An activity without configurations requires no privilege.
	 */
	@Test
	void theCoursesPrivilegeStatusIsAskedUnderTheFirstConfigurationAndNoneIsRequiredWithout() throws Exception {
		List<Object> asked = new ArrayList<>();
		ParticipationFacade participations = (ParticipationFacade) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { ParticipationFacade.class }, (proxy, method, args) -> {
					// All arguments of every facade call are appended, so the list's size shows
					// how many calls were made.
					asked.addAll(Arrays.asList(args));
					// The access products are null here; the test expects the service to return
					// them as an empty list.
					return new ParticipationPrivilegeStatusDTO(true, false, null, null, null, null);
				});
		BookingProgramParticipationServiceBean service = new BookingProgramParticipationServiceBean();
		Field field = BookingProgramParticipationServiceBean.class.getDeclaredField("participationFacade");
		field.setAccessible(true);
		field.set(service, participations);
		BookingProgram course = program(7);
		course.setCenter(CenterKey.of(100));
		FederatedIntegerKey personKey = new FederatedIntegerKey(100, 5);
		dk.talnotia.eclub.person.Person person = proxy(dk.talnotia.eclub.person.Person.class, name -> personKey);

		ParticipationPrivilegeStatusDTO status = service.getPrivilegeStatusForCourse(person, course, booking(List.of(configuration(31, 2), configuration(30, 1))));
		assertTrue(status.isRequiredWhenBooking());
		assertEquals(List.of(), status.getAccessProducts());
		// The facade gets the person's key, center 100, CLIENT, null, configuration key 30
		// (ordinal 1 beats ordinal 2) and the course key, in that order.
		assertEquals(Arrays.asList(personKey, 100, UserInterfaceType.CLIENT, null, 30, BookingProgramKey.from(7)), asked);

		// The person is null, yet no lookup fails, since an activity without configurations never
		// reaches the facade.
		ParticipationPrivilegeStatusDTO none = service.getPrivilegeStatusForCourse(null, course, booking(List.of()));
		assertFalse(none.isRequiredWhenBooking() || none.isRequiredWhenShowup());
		assertEquals(List.of(), none.getAccessProducts());
		// Still the six arguments of the first call, so the second status came without a facade
		// call.
		assertEquals(6, asked.size());
	}

	private static Booking courseBooking(int id, SimpleDate date) {
		// Any getter not listed fails the test, which limits what the service may read from a
		// course booking.
		return proxy(Booking.class, name -> switch (name) {
		case "getState" -> BookingState.ACTIVE;
		case "getStartDate" -> date;
		case "getBookingKey" -> BookingKey.of(100, id);
		case "getKey" -> new FederatedIntegerKey(100, id);
		// The interval starts at 1000, which the booking finder must receive as its second
		// argument.
		case "getTimeInterval" -> new TimeInterval(1000L, 2000L);
		default -> throw new AssertionError("unexpected call " + name);
		});
	}

	/** The participant is confirmed, the owner paying, on the course's bookings from the booking up to the end date. */
	@Test
	void aParticipantIsConfirmedOnTheCoursesBookingsUpToTheEndDate() throws Exception {
		PersonKey participant = PersonKey.of(100, 5);
		PersonKey owner = PersonKey.of(100, 6);
		List<Object> confirmed = new ArrayList<>();
		// Only confirmTentativeOrCreateParticipation is allowed; the owner pays (argument 1) for
		// the participant (argument 2), and the receiver in argument 4 must carry the
		// participant's key; argument 0 is recorded.
		ParticipationManagementService management = (ParticipationManagementService) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { ParticipationManagementService.class }, (proxy, method, args) -> {
					assertEquals("confirmTentativeOrCreateParticipation", method.getName());
					assertEquals(List.of(owner, participant, participant.toFederatedIntegerKey()),
							List.of(args[1], args[2], ((PersonPrivilegeReceiver) args[4]).getPersonKey()));
					confirmed.add(args[0]);
					return null;
				});
		BookingEntityService bookings = (BookingEntityService) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { BookingEntityService.class }, (proxy, method, args) -> {
					// Looking up the starting booking gives booking 1; every other call is the
					// finder by program and start time, which is checked next.
					if (method.getName().equals("findByPrimaryKey")) {
						return courseBooking(1, new SimpleDate(2027, 1, 4));
					}
					assertEquals(List.of(BookingProgramKey.from(7), 1000L), List.of(args[0], args[1]));
					// Weekly bookings on the 4th, 11th and 18th; with the end date on the 11th,
					// only the first two are confirmed.
					return List.of(courseBooking(1, new SimpleDate(2027, 1, 4)), courseBooking(2, new SimpleDate(2027, 1, 11)), courseBooking(3, new SimpleDate(2027, 1, 18)));
				});
		BookingProgramParticipationServiceBean service = new BookingProgramParticipationServiceBean();
		for (String name : new String[] { "participationManagementService", "bookingEntityService" }) {
			Field field = BookingProgramParticipationServiceBean.class.getDeclaredField(name);
			field.setAccessible(true);
			field.set(service, name.startsWith("participation") ? management : bookings);
		}

		// The end date is given as the 11th; the following Optional is absent and the last two
		// arguments are null.
		service.confirmParticipantToCourse(participant, owner, BookingProgramKey.from(7), BookingKey.of(100, 1), UserInterfaceType.CLIENT,
				Optional.of(new SimpleDate(2027, 1, 11)), Optional.absent(), null, null);
		assertEquals(List.of(BookingKey.of(100, 1), BookingKey.of(100, 2)), confirmed);
	}

	private static Booking campBooking(int id, long start) {
		// Each camp booking lasts one hour from its start.
		return proxy(Booking.class, name -> switch (name) {
		case "getState" -> BookingState.ACTIVE;
		case "getBookingKey" -> BookingKey.of(100, id);
		case "getKey" -> new FederatedIntegerKey(100, id);
		case "getTimeInterval" -> new TimeInterval(start, start + 3600000L);
		default -> throw new AssertionError("unexpected call " + name);
		});
	}

	/** A camp participation of the participant, recording what is done to it. */
	private static Participation campParticipation(Booking booking, long start, ParticipationState state, List<Object> done) {
		// Calls other than the listed getters are logged as the method name plus the booking id,
		// such as setRecurringParticipationKey 1.
		return (Participation) Proxy.newProxyInstance(BookingProgramParticipationServiceBeanTest.class.getClassLoader(), new Class<?>[] { Participation.class },
				(proxy, method, args) -> switch (method.getName()) {
				case "getState" -> state;
				case "getBooking" -> booking;
				case "getTimeInterval" -> new TimeInterval(start, start + 3600000L);
				// The key is derived from the booking's key, so the tuesday participation has
				// ParticipationKey.of(100, 2).
				case "getParticipationKey" -> ParticipationKey.of(booking.getKey());
				// A java.util.Optional, empty: the participation has no recurring participation
				// yet.
				case "getRecurringParticipationKey" -> java.util.Optional.empty();
				default -> {
					done.add(method.getName() + " " + booking.getKey().getId());
					yield null;
				}
				});
	}

	/**
	 * Confirming a camp selection (the participant first, the owner paying): each chosen booking is confirmed, the
	 * participant's recurring participation in the camp made when there is none, and the participations and clip cards
	 * tied to it. Changing the selection cancels the participations to come in the bookings left out.
	 */
	@Test
	void aCampSelectionIsConfirmedUnderARecurringParticipationAndChanged() throws Exception {
		Global global = new Global("All");
		global.addCenter(new CenterInfo(100, "Harbour", null, null, null, null, null, null, null, null, null, null, null, null, null, TimeZone.getTimeZone("UTC"), null));
		// Installs a global scope with center 100 in UTC for the service to find; the finally
		// block flushes it again.
		ScopeProvider.replace(global);
		PersonKey child = PersonKey.of(100, 5);
		PersonKey parent = PersonKey.of(100, 6);
		// A day ahead, so both bookings lie in the future and count as participations to come when
		// the selection changes.
		long future = System.currentTimeMillis() + 86_400_000L;
		Booking monday = campBooking(1, future);
		Booking tuesday = campBooking(2, future + 86_400_000L);
		List<Object> done = new ArrayList<>();
		BookingProgram camp = program(7);
		camp.setCenter(CenterKey.of(100));
		camp.setStartDate(new SimpleDate(2027, 7, 5));
		BookingProgramParticipationServiceBean service = new BookingProgramParticipationServiceBean();
		// The booking finder returns tuesday before monday, yet the expected log confirms booking
		// 1 first; the recurring stub answers absent to every lookup and key 55 to
		// createRecurringParticipation; participation lookups by booking give that booking's
		// participation, and any other participation query gives both.
		Map<String, Object> collaborators = Map.of(
				"bookingEntityService", proxy(BookingEntityService.class, name -> List.of(tuesday, monday)),
				"bookingProgramEntityService", proxy(BookingProgramEntityService.class, name -> camp),
				"recurringParticipationService", (RecurringParticipationService) Proxy.newProxyInstance(getClass().getClassLoader(),
						new Class<?>[] { RecurringParticipationService.class }, (proxy, method, args) -> {
							done.add(method.getName());
							return method.getName().equals("createRecurringParticipation") ? RecurringParticipationKey.from(55) : Optional.absent();
						}),
				"participationManagementService", (ParticipationManagementService) Proxy.newProxyInstance(getClass().getClassLoader(),
						new Class<?>[] { ParticipationManagementService.class }, (proxy, method, args) -> {
							// A cancel is logged by booking id; every other call logs its first
							// three arguments.
							done.add(method.getName() + " " + (method.getName().equals("cancel") ? ((Participation) args[0]).getBooking().getKey().getId()
									: args[0] + " " + args[1] + " " + args[2]));
							return null;
						}),
				"participationEntityService", (ParticipationEntityService) Proxy.newProxyInstance(getClass().getClassLoader(),
						new Class<?>[] { ParticipationEntityService.class }, (proxy, method, args) -> method.getName().equals("findActiveByBookingAndPerson")
								? campParticipation((Integer) args[1] == 1 ? monday : tuesday, future, ParticipationState.BOOKED, done)
								: List.of(campParticipation(monday, future, ParticipationState.BOOKED, done),
										campParticipation(tuesday, future, ParticipationState.BOOKED, done))));
		// Each value goes into the service field named by its key.
		for (Map.Entry<String, Object> collaborator : collaborators.entrySet()) {
			Field field = BookingProgramParticipationServiceBean.class.getDeclaredField(collaborator.getKey());
			field.setAccessible(true);
			field.set(service, collaborator.getValue());
		}
		List<Object> clipcardsTied = new ArrayList<>();
		// The clip card logs the first argument of each call, which must be the 55 from
		// createRecurringParticipation.
		Clipcard clipcard = (Clipcard) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { Clipcard.class }, (proxy, method, args) -> {
			clipcardsTied.add(args[0]);
			return null;
		});

		try {
			service.confirmParticipantToCamp(child, parent, BookingProgramKey.from(7), null, UserInterfaceType.CLIENT, CampBookingSelectionDTO.full(),
					List.of(clipcard), false);
			// The recurring participation is looked up, then created because none exists, and then
			// each booking is confirmed and its participation tied to it, monday before tuesday.
			assertEquals(List.of("getRecurringParticipationIfPresent", "createRecurringParticipation",
					"confirmTentativeOrCreateParticipation " + BookingKey.of(100, 1) + " " + parent + " " + child, "setRecurringParticipationKey 1",
					"confirmTentativeOrCreateParticipation " + BookingKey.of(100, 2) + " " + parent + " " + child, "setRecurringParticipationKey 2"), done);
			assertEquals(List.of(55), clipcardsTied);

			done.clear();
			// Keeping only booking 1 cancels the tuesday participation, whose key is returned.
			assertEquals(List.of(ParticipationKey.of(100, 2)), service.changeCampParticipations(child, parent, BookingProgramKey.from(7), UserInterfaceType.CLIENT,
					new CampBookingSelectionDTO(List.of(BookingKey.of(100, 1))), ParticipationCancelationReason.USER));
			assertEquals("cancel 2", done.get(0));
		} finally {
			ScopeProvider.flush();
		}
	}

	/**
	 * The subscription type answers the given type to every method, and the subscription answers
	 * its end date to every getter except getSubscriptionType.
	 */
	private static Subscription subscription(SubscriptionTypeType type, SimpleDate end) {
		SubscriptionType subscriptionType = proxy(SubscriptionType.class, name -> type);
		return proxy(Subscription.class, name -> name.equals("getSubscriptionType") ? subscriptionType : end);
	}

	/** Of the person's active subscriptions, the course ones still running on the booking's date are offered. */
	@Test
	void theActiveCourseSubscriptionsRunningOnTheBookingsDateAreOffered() throws Exception {
		Subscription open = subscription(SubscriptionTypeType.COURSE, null);
		Subscription endsThatDay = subscription(SubscriptionTypeType.COURSE, new SimpleDate(2027, 1, 4));
		// The third ends the day before the booking and the fourth is not a course type, so
		// neither may be offered.
		List<Subscription> held = List.of(open, endsThatDay, subscription(SubscriptionTypeType.COURSE, new SimpleDate(2027, 1, 3)),
				subscription(SubscriptionTypeType.EFT, null));
		SubscriptionEntityService subscriptions = (SubscriptionEntityService) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { SubscriptionEntityService.class }, (proxy, method, args) -> {
					// Active subscriptions are looked up by the owner's center 100 and id 5.
					assertEquals(List.of("findByOwnerAndActive", 100, 5), List.of(method.getName(), args[0], args[1]));
					return held;
				});
		BookingProgramParticipationServiceBean service = new BookingProgramParticipationServiceBean();
		Field field = BookingProgramParticipationServiceBean.class.getDeclaredField("subscriptionEntityService");
		field.setAccessible(true);
		field.set(service, subscriptions);
		dk.talnotia.eclub.person.Person person = proxy(dk.talnotia.eclub.person.Person.class, name -> new FederatedIntegerKey(100, 5));

		// The open one and the one ending on the booking's date are offered, so the end date
		// counts as included.
		assertEquals(List.of(open, endsThatDay), service.getExistingSubscriptionPrivilegeStatuses(person, program(7), courseBooking(1, new SimpleDate(2027, 1, 4))));
	}

	/** Before payment the participant is booked again, tentatively, on the course's bookings where they are no longer on. */
	@Test
	void aTentativeCourseParticipationIsRenewedWhereItIsNoLongerActive() throws Exception {
		PersonKey participant = PersonKey.of(100, 5);
		List<Object> added = new ArrayList<>();
		ParticipationManagementService management = (ParticipationManagementService) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { ParticipationManagementService.class }, (proxy, method, args) -> {
					// The owner 6 pays for participant 5, with ONLY_TENTATIVE as argument 8; the
					// booking from argument 0 is recorded.
					assertEquals(List.of(PersonKey.of(100, 6), participant.toFederatedIntegerKey(), PrivilegeTentativeMode.ONLY_TENTATIVE),
							List.of(args[1], args[2], args[8]));
					added.add(((Booking) args[0]).getBookingKey());
					return null;
				});
		ParticipationEntityService participations = (ParticipationEntityService) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { ParticipationEntityService.class }, (proxy, method, args) -> {
					// Arguments 2 and 3 are the participant's center and id; argument 1 is the
					// booking id.
					assertEquals(List.of(100, 5), List.of(args[2], args[3]));
					// Only booking 2 still has an active participation; bookings 1 and 3 give
					// null.
					return args[1].equals(2) ? proxy(Participation.class, name -> null) : null;
				});
		BookingEntityService bookings = (BookingEntityService) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { BookingEntityService.class }, (proxy, method, args) -> method.getName().equals("findByPrimaryKey")
						? courseBooking(1, new SimpleDate(2027, 1, 4))
						: List.of(courseBooking(1, new SimpleDate(2027, 1, 4)), courseBooking(2, new SimpleDate(2027, 1, 11)), courseBooking(3, new SimpleDate(2027, 1, 18))));
		BookingProgramParticipationServiceBean service = new BookingProgramParticipationServiceBean();
		for (String name : new String[] { "participationManagementService", "participationEntityService", "bookingEntityService" }) {
			Field field = BookingProgramParticipationServiceBean.class.getDeclaredField(name);
			field.setAccessible(true);
			// Matches fields to stubs by name prefix.
			field.set(service, name.startsWith("participationM") ? management : name.startsWith("participationE") ? participations : bookings);
		}

		// Renewal starts from booking 1, with no end date given.
		service.renewTentativeCourseParticipation(participant, PersonKey.of(100, 6), BookingProgramKey.from(7), BookingKey.of(100, 1), UserInterfaceType.CLIENT, Optional.absent());
		// Bookings 1 and 3 are booked again, and booking 2 is skipped because its participation is
		// still active.
		assertEquals(List.of(BookingKey.of(100, 1), BookingKey.of(100, 3)), added);
	}
}
