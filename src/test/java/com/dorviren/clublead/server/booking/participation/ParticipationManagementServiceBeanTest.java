/*
 * Checks ParticipationManagementServiceBean with every collaborator a JDK dynamic proxy written
 * into its private fields by reflection, each test replacing only those its path needs. setUp
 * gives each test a new bean whose privilege usage service knows one usage, keyed by
 * BOOKED_WITH_PRIVILEGE. The person caches, and for the headcount test the time configuration
 * cache, are first bound globally through CacheBinder. Participation fakes built by
 * participation() fail the test on any method they do not list, so the tests also pin down which
 * calls the bean makes on them.
 */
package com.dorviren.clublead.server.booking.participation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.server.booking.Booking;
import com.dorviren.clublead.server.booking.BookingEntityService;
import com.dorviren.clublead.server.booking.BookingKey;
import com.dorviren.clublead.server.booking.BookingService;
import com.dorviren.clublead.server.booking.ParticipationsTransplantCalculationResultTO;
import com.dorviren.clublead.server.booking.activity.GeneralActivityDTO;
import com.dorviren.clublead.server.booking.activity.ParticipationConfigurationDTO;
import com.dorviren.clublead.server.booking.activity.SeatBookingSupportType;
import com.dorviren.clublead.server.booking.exceptions.SeatBookingNotSupportedException;
import com.dorviren.clublead.server.booking.privilege.AccessPrivilegeService;
import com.dorviren.clublead.server.booking.resource.SeatDTO;
import com.dorviren.clublead.server.booking.resource.SeatStatus;
import com.dorviren.clublead.server.booking.resource.SeatWithAvailabilityDTO;
import com.dorviren.clublead.server.person.privilege.PersonPrivilegeReceiver;
import com.dorviren.clublead.server.privilege.Privilege;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrant;
import com.dorviren.clublead.server.privilege.receiver.ResolvedPrivilege;
import com.dorviren.clublead.server.privilege.source.PrivilegeSource;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.person.PersonKey;
import java.util.TimeZone;
import com.dorviren.clublead.server.booking.activity.Activity;
import com.dorviren.clublead.server.booking.change.HeadcountGreaterThanClassCapacityException;
import com.dorviren.clublead.server.booking.change.HeadcountLessThanShowedupMembersException;
import com.dorviren.clublead.server.booking.time.TimeConfigCacheContentFactory;
import com.dorviren.clublead.server.privilege.target.PrivilegeTarget;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsage;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageDTO;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageService;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageState;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.cache.CacheImpl;
import dk.talnotia.eclub.cache.CacheBinder;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.TimeInterval;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * A participation's privilege usage is the one recorded for its privilege target (none for one booked without a
 * privilege); moving a participation up or down leaves one already on that list, or cancelled, as it is; a head
 * count may not exceed the class capacity nor fall below the shown-up participants. Seats offered and participants
 * moved to another activity follow the seats taken, the capacity and the privileges; a participation still booked is
 * kept.
 */
class ParticipationManagementServiceBeanTest {

	/**
	 * The one privilege target reference for which the fake usage service returns a usage.
	 */
	private static final FederatedIntegerKey BOOKED_WITH_PRIVILEGE = new FederatedIntegerKey(100, 1);
	/**
	 * The DTO that every method of the fake PrivilegeUsage returns; tests compare it by identity.
	 */
	private final PrivilegeUsageDTO usage = new PrivilegeUsageDTO(3, PrivilegeUsageState.PLANNED, null, null,
			proxy(PrivilegeTarget.class, (self, method, args) -> null), 0L, null, null, null, null, 1, null);
	/**
	 * Recreated before each test, so fields injected by one test never reach another.
	 */
	private ParticipationManagementServiceBean service;

	/**
	 * CacheBinder is global, so each cache is bound only if nothing has bound it yet; the loaders
	 * return null for every key.
	 */
	@BeforeAll
	static void bindPersonCaches() {
		for (String cache : new String[] { "PersonFullName", "PersonExternalId" }) {
			if (!CacheBinder.isBound(cache)) {
				CacheBinder.bind(cache, new CacheImpl<FederatedIntegerKey, Object>(60000L, key -> null));
			}
		}
	}

	/**
	 * Any method other than getByTarget fails the test. getByTarget answers with a PrivilegeUsage
	 * proxy, all of whose methods return usage, only when the target references
	 * BOOKED_WITH_PRIVILEGE, and with null otherwise.
	 */
	@BeforeEach
	void setUp() throws ReflectiveOperationException {
		service = new ParticipationManagementServiceBean();
		Field field = ParticipationManagementServiceBean.class.getDeclaredField("privilegeUsageService");
		field.setAccessible(true);
		field.set(service, proxy(PrivilegeUsageService.class, (self, method, args) -> {
			if (!method.getName().equals("getByTarget")) {
				throw new AssertionError("unexpected call " + method.getName());
			}
			return BOOKED_WITH_PRIVILEGE.equals(((PrivilegeTarget<?, ?>) args[0]).getReference())
					? proxy(PrivilegeUsage.class, (u, m, a) -> usage) : null;
		}));
	}

	@Test
	void privilegeUsageIsTheOneRecordedForTheParticipationsTarget() {
		assertSame(usage, service.getPrivilegeUsage(participation(BOOKED_WITH_PRIVILEGE, false, ParticipationState.BOOKED)));
		// Reference 100/2 is unknown to the fake, so no usage comes back.
		assertNull(service.getPrivilegeUsage(participation(new FederatedIntegerKey(100, 2), false, ParticipationState.BOOKED)));
	}

	@Test
	void aParticipationAlreadyOnTheListOrCancelledIsNotMoved() throws Exception {
		// Each move is expected to change nothing and return an empty list. The strict fakes would
		// fail on any call beyond privilege target, list flag, state, keys, number and equality.
		FederatedIntegerKey key = new FederatedIntegerKey(100, 4);
		assertTrue(service.moveParticipation(participation(key, false, ParticipationState.BOOKED), true).isEmpty());
		assertTrue(service.moveParticipation(participation(key, true, ParticipationState.BOOKED), false).isEmpty());
		assertTrue(service.moveParticipation(participation(key, true, ParticipationState.CANCELLED), true).isEmpty());
	}

	@Test
	void aHeadcountLiesBetweenTheShownUpParticipantsAndTheClassCapacity() throws Exception {
		// Bound with the real TimeConfigCacheContentFactory, once per JVM like the person caches,
		// before adjustHeadcount runs.
		if (!CacheBinder.isBound("TimeConfig")) {
			CacheBinder.bind("TimeConfig", new CacheImpl<>(60000L, new TimeConfigCacheContentFactory()));
		}
		// Two shown-up participations and one only booked, so the lowest headcount the bean should
		// accept is 2.
		List<Participation> active = List.of(participation(new FederatedIntegerKey(100, 5), false, ParticipationState.PARTICIPATION),
				participation(new FederatedIntegerKey(100, 6), false, ParticipationState.PARTICIPATION),
				participation(new FederatedIntegerKey(100, 7), false, ParticipationState.BOOKED));
		Field field = ParticipationManagementServiceBean.class.getDeclaredField("participationEntityService");
		field.setAccessible(true);
		// Answers every call with the same list, whatever is asked.
		field.set(service, proxy(ParticipationEntityService.class, (self, method, args) -> active));
		// A non-camp activity without participation configurations; every other method returns
		// null.
		Activity activity = proxy(Activity.class, (self, method, args) -> switch (method.getName()) {
			case "isCamp" -> false;
			case "getParticipationConfigurations" -> List.of();
			default -> null;
		});
		Booking booking = proxy(Booking.class, (self, method, args) -> switch (method.getName()) {
			case "getKey", "getPrimaryKey_2" -> new FederatedIntegerKey(100, 50);
			case "getActivity" -> activity;
			case "getClassCapacity" -> 10;
			default -> null;
		});

		// 11 exceeds the class capacity of 10, and 1 falls below the 2 shown-up participants.
		assertThrows(HeadcountGreaterThanClassCapacityException.class, () -> service.adjustHeadcount(booking, 11, UserInterfaceType.CLIENT));
		assertThrows(HeadcountLessThanShowedupMembersException.class, () -> service.adjustHeadcount(booking, 1, UserInterfaceType.CLIENT));
	}

	/**
	 * A seat booking activity's booking offers its resources' seats that are ready and not taken by an active
	 * participation; the availability view flags the others as booked. Other activities book no seats.
	 */
	@Test
	void theBookingsSeatsLeaveOutThoseTakenOrInMaintenance() throws Exception {
		FederatedIntegerKey room = new FederatedIntegerKey(100, 70);
		// Seats 1 and 2 are ready and seat 3 is under maintenance, all in one room. The booking
		// service and entity service fakes answer every call with these seats and with one
		// participation holding seat 2.
		List<SeatDTO> seats = List.of(new SeatDTO(1, "1-1", room, 1, 1, SeatStatus.READY), new SeatDTO(2, "1-2", room, 2, 1, SeatStatus.READY),
				new SeatDTO(3, "1-3", room, 3, 1, SeatStatus.MAINTENANCE));
		set("bookingService", proxy(BookingService.class, (self, method, args) -> seats));
		set("participationEntityService", proxy(ParticipationEntityService.class, (self, method, args) -> List.of(proxy(Participation.class,
				(p, m, a) -> m.getName().equals("getSeatId") ? (Object) 2 : null))));
		// A one-element array lets the test switch the seat support after building the proxy; the
		// activity answers every method with it.
		SeatBookingSupportType[] support = { SeatBookingSupportType.MANDATORY };
		Activity activity = proxy(Activity.class, (self, method, args) -> support[0]);
		Booking booking = proxy(Booking.class, (self, method, args) -> switch (method.getName()) {
			case "getKey" -> new FederatedIntegerKey(100, 50);
			case "getActivity" -> activity;
			default -> null;
		});

		// Seat 2 is taken and seat 3 is in maintenance, leaving seat 1 on offer. The availability
		// view keeps all three and marks 2 and 3 booked.
		assertEquals(List.of(seats.get(0)), service.getAvailableSeats(booking, null));
		assertEquals(List.of(false, true, true), service.getSeatsWithAvailabilityForBooking(booking).stream().map(SeatWithAvailabilityDTO::isBooked).toList());
		support[0] = SeatBookingSupportType.NOT_SUPPORTED;
		assertThrows(SeatBookingNotSupportedException.class, () -> service.getAvailableSeats(booking, null));
	}

	/**
	 * Moving a booking's participants to another activity: in booking order, each moves while the capacity has room and
	 * the activity asks no privilege, or its payer holds one for the activity's access group, or (when kept) it has a
	 * privilege usage already; the others are cancelled. Headcount participations have no participant and are left.
	 */
	@Test
	void participantsMoveWhileThereIsRoomAndTheyHoldAPrivilege() throws Exception {
		// Only the receiver whose person is 100/12 resolves a privilege; every other receiver gets
		// null.
		FederatedIntegerKey privileged = new FederatedIntegerKey(100, 12);
		set("accessPrivilegeService", proxy(AccessPrivilegeService.class, (self, method, args) ->
				privileged.equals(((PersonPrivilegeReceiver) args[0]).getPersonKey()) ? new ResolvedPrivilege(proxy(Privilege.class, (p, m, a) -> null), null,
						proxy(PrivilegeSource.class, (p, m, a) -> null), proxy(PrivilegeGrant.class, (p, m, a) -> null), false, null, null) : null));
		Participation first = transplanted(1, new FederatedIntegerKey(100, 11));
		Participation second = transplanted(2, privileged);
		Participation third = transplanted(3, new FederatedIntegerKey(100, 13));
		// A participation without a participant stands for a headcount. The entity fake returns
		// the four out of number order, so the expected lists show the bean orders them by
		// participation number.
		Participation headcount = transplanted(4, null);
		set("participationEntityService", proxy(ParticipationEntityService.class, (self, method, args) -> List.of(third, headcount, second, first)));
		Booking booking = proxy(Booking.class, (self, method, args) -> new FederatedIntegerKey(100, 50));
		CenterInfo center = new CenterInfo(100, "Harbour", null, null, null, null, null, null, null, null, null, null, null, null, null, TimeZone.getTimeZone("UTC"), null);
		GeneralActivityDTO open = new GeneralActivityDTO(5);

		// With room for two and an activity asking no privilege, numbers 1 and 2 move and 3 is
		// cancelled. The headcount participation appears in neither list.
		ParticipationsTransplantCalculationResultTO roomForTwo = service.transplant(booking, open, center, new TimeInterval(0, 3600000), 2, false);
		assertEquals(List.of(first, second), roomForTwo.getParticipationsWithPrivilegesToBeMoved());
		assertEquals(List.of(third), roomForTwo.getParticipationsWithoutPrivilegesToBeCancelled());

		GeneralActivityDTO guarded = new GeneralActivityDTO(6);
		// A participation configuration makes the activity ask for a privilege. With no capacity
		// limit given, only second, whose person resolves one, moves.
		guarded.setParticipationConfigurations(List.of(new ParticipationConfigurationDTO(1, "All", false, 1, 0, null, 0, null, null, 44, false, false, false, false, false)));
		ParticipationsTransplantCalculationResultTO privilegeNeeded = service.transplant(booking, guarded, center, new TimeInterval(0, 3600000), null, false);
		assertEquals(List.of(second), privilegeNeeded.getParticipationsWithPrivilegesToBeMoved());
		assertEquals(List.of(first, third), privilegeNeeded.getParticipationsWithoutPrivilegesToBeCancelled());
	}

	/**
	 * Before payment a basket's participation still booked keeps its key; confirming a participant already booked on the
	 * booking leaves that participation as it is.
	 */
	@Test
	void aParticipationStillBookedIsKeptAndNotBookedAgain() throws Exception {
		Participation booked = participation(BOOKED_WITH_PRIVILEGE, false, ParticipationState.BOOKED);
		// Delegates every call but getParticipationDTO to booked, so unlisted calls still fail the
		// test. Both entity services then answer every call alike: with withDTO, and with a
		// booking whose methods all return key 100/50.
		Participation withDTO = proxy(Participation.class, (self, method, args) -> switch (method.getName()) {
			case "getParticipationDTO" -> null;
			default -> method.invoke(booked, args);
		});
		set("participationEntityService", proxy(ParticipationEntityService.class, (self, method, args) -> withDTO));
		set("bookingEntityService", proxy(BookingEntityService.class, (self, method, args) -> proxy(Booking.class,
				(p, m, a) -> new FederatedIntegerKey(100, 50))));
		ParticipationKey key = ParticipationKey.of(BOOKED_WITH_PRIVILEGE);

		// The key comes back unchanged, since its participation is still booked.
		assertEquals(List.of(key), service.validateTentativeParticipations(List.of(key), null));
		// Person 100/9 is the participant of the booked fake. The result therefore carries the
		// usage recorded for BOOKED_WITH_PRIVILEGE.
		ParticipationCreationResultDTO result = service.confirmTentativeOrCreateParticipation(BookingKey.of(100, 50), PersonKey.of(100, 9), PersonKey.of(100, 9),
				null, null, UserInterfaceType.CLIENT, false, null);
		assertSame(usage, result.getPrivilegeUsage());
	}

	/** A participation of a payer, by booking order, without privilege usage. */
	private static Participation transplanted(int number, FederatedIntegerKey participant) {
		// Identity equality with a number-based hash lets list assertions match the very proxies
		// passed in. Targets reference 100/(100 + number), which the fake usage service does not
		// know, so none of these carries a usage.
		return proxy(Participation.class, (self, method, args) -> switch (method.getName()) {
			case "getParticipationNumber" -> number;
			case "getParticipantKey" -> participant;
			case "getPrivilegeTarget" -> new ParticipationPrivilegeTarget(new FederatedIntegerKey(100, 100 + number), participant, null, false, null, null, "Yoga",
					new TimeInterval(0, 3600000), UserInterfaceType.CLIENT, null);
			case "equals" -> self == args[0];
			case "hashCode" -> number;
			case "toString" -> "participation " + number;
			default -> null;
		});
	}

	/**
	 * Writes a private field of the bean under test by name.
	 */
	private void set(String name, Object value) throws ReflectiveOperationException {
		Field field = ParticipationManagementServiceBean.class.getDeclaredField(name);
		field.setAccessible(true);
		field.set(service, value);
	}

	private static Participation participation(FederatedIntegerKey key, boolean onWaitingList, ParticipationState state) {
		// Strict fake that fails the test, naming the method, on any call it does not list. Its
		// number is the key's id, and its participant is always 100/9.
		return proxy(Participation.class, (self, method, args) -> {
			switch (method.getName()) {
			case "getPrivilegeTarget":
				return new ParticipationPrivilegeTarget(key, new FederatedIntegerKey(100, 9), null, false, null, null, "Yoga",
						new TimeInterval(0, 3600000), UserInterfaceType.CLIENT, null);
			case "isOnWaitingList":
				return onWaitingList;
			case "getState":
				return state;
			case "getParticipantKey":
				return new FederatedIntegerKey(100, 9);
			case "getParticipationNumber":
				return key.getId();
			case "getInvoiceLineKey":
			case "getOwnerKey":
				return null;
			case "equals":
				return self == args[0];
			default:
				throw new AssertionError("unexpected call " + method.getName());
			}
		});
	}

	/**
	 * JDK proxies implement only the given interfaces, so the type must be an interface; the cast
	 * is unchecked.
	 */
	@SuppressWarnings("unchecked")
	private static <T> T proxy(Class<T> type, java.lang.reflect.InvocationHandler handler) {
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, handler);
	}
}
