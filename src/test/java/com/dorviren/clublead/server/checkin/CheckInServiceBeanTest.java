/*
 * Runs CheckInServiceBean against a proxy check-in log service backed by two parallel lists, the
 * stored check-ins and their check-out times. A proxy capacity service records the names of the
 * methods called on it. Each stored check-in is handed out as a log proxy that reads and rewrites
 * its slot in the lists, so whatever the bean changes through one log is seen by later calls. The
 * tests check what is stored, when an open check-in is reused, and the order in which the center's
 * count goes up and down.
 */
package com.dorviren.clublead.server.checkin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.server.base.usage.UsageOrigin;
import com.dorviren.clublead.server.booking.exceptions.MaximumCheckedInException;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.Person;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * A check-in whose result counts as present takes a place in the center; presence registration reuses the person's
 * open check-in; a check-out gives the place back.
 */
class CheckInServiceBeanTest {

	private static final FederatedIntegerKey PERSON = new FederatedIntegerKey(100, 7);

	private final CenterInfo center = new CenterInfo(100, "Harbour", null, null, null, null, null, null, null, null, null, null, null,
			null, null, null, null);
	/** The stored check-ins, each as its DTO and, once checked out, its check-out time. */
	private final List<CheckInDTO> stored = new ArrayList<>();
	/**
	 * Runs parallel to stored, index for index; an entry is null while that check-in is open.
	 */
	private final List<Long> checkedOut = new ArrayList<>();
	/**
	 * The names of the capacity methods called, in call order.
	 */
	private final List<String> capacity = new ArrayList<>();
	private CheckInServiceBean service;

	@BeforeEach
	void setUp() throws ReflectiveOperationException {
		service = new CheckInServiceBean();
		// create appends the DTO with no check-out and returns the log for the new index.
		// findPersonNotCheckedOut returns every open log, with no filter on person or center,
		// which holds here because every test uses one person in one center.
		inject("checkInLogEntityService", proxy(CheckInLogEntityService.class, (method, args) -> {
			switch (method) {
			case "create":
				stored.add((CheckInDTO) args[0]);
				checkedOut.add(null);
				return log(stored.size() - 1);
			case "findPersonNotCheckedOut": {
				List<CheckInLog> open = new ArrayList<>();
				for (int i = 0; i < stored.size(); i++) {
					if (checkedOut.get(i) == null) {
						open.add(log(i));
					}
				}
				return open;
			}
			default:
				throw new AssertionError("unexpected call " + method);
			}
		}));
		// Every call is recorded by name and answered with null.
		inject("centerCapacityService", proxy(CenterCapacityService.class, (method, args) -> {
			capacity.add(method);
			return null;
		}));
	}

	@Test
	void checkInStoresThePresenceAndTakesAPlace() throws MaximumCheckedInException {
		CheckInDTO checkIn = service.checkIn(center, person(), 1000L, CheckInResult.ACCESS_GRANTED, UsageOrigin.ONLINE, IdentityMethod.PIN);

		assertEquals(PERSON, checkIn.getPersonKey());
		assertEquals(100, checkIn.getCenter());
		assertEquals(1000L, checkIn.getCheckInTime());
		// A PIN is no card: the check-in names no identity method.
		assertNull(checkIn.getIdentityMethod());
		// ACCESS_GRANTED counts as present, so exactly one increment follows.
		assertEquals(List.of("incrementCheckedInCountForCenter"), capacity);
	}

	@Test
	void presenceReusesTheOpenCheckInAndOverridesItWhenAsked() throws MaximumCheckedInException {
		service.checkIn(center, person(), 1000L, CheckInResult.UNKNOWN, UsageOrigin.ONLINE, null);

		// Without override the open check-in comes back unchanged, still at 1000 with UNKNOWN.
		CheckInDTO kept = service.registerCustomerPresence(center, person(), 2000L, false, CheckInResult.ACCESS_GRANTED, UsageOrigin.ONLINE, null);
		assertEquals(1000L, kept.getCheckInTime());
		assertEquals(CheckInResult.UNKNOWN, kept.getResult());

		CheckInDTO overridden = service.registerCustomerPresence(center, person(), 3000L, true, CheckInResult.ACCESS_GRANTED, UsageOrigin.ONLINE,
				IdentityMethod.RFCARD);
		assertEquals(3000L, overridden.getCheckInTime());
		assertEquals(CheckInResult.ACCESS_GRANTED, overridden.getResult());
		assertEquals(IdentityMethod.RFCARD, overridden.getIdentityMethod());
		// The override rewrote the one open check-in in place, changing its time, result and card
		// identity, and no second check-in was stored.
		assertEquals(1, stored.size());
	}

	@Test
	void overridingARefusedCheckInWithAGrantedOneTakesThePlaceTheCheckOutGivesBack() throws MaximumCheckedInException {
		service.checkIn(center, person(), 1000L, CheckInResult.ACCESS_DENIED, UsageOrigin.ONLINE, null);
		// The refused check-in took no place; overriding it with a granted result takes one, and
		// the check-out gives that one back, so the capacity calls pair up.
		service.registerCustomerPresence(center, person(), 2000L, true, CheckInResult.ACCESS_GRANTED, UsageOrigin.ONLINE, null);

		service.checkOutPerson(center, null, person(), 5000L);

		assertEquals(List.of("incrementCheckedInCountForCenter", "decrementCheckedInCountForCenter"), capacity);
	}

	@Test
	void presenceNotCountedAsCheckedInIsCheckedOutAtOnce() throws MaximumCheckedInException {
		// The second false asks that the presence not count as checked in. The check-in is stored,
		// takes a place and is checked out at once at its own time, 1000, giving the place back.
		service.registerCustomerPresence(center, person(), 1000L, false, false, CheckInResult.ACCESS_GRANTED, UsageOrigin.ONLINE, null);

		assertEquals(1000L, checkedOut.get(0));
		assertFalse(service.isCheckedIn(center, person()));
		assertEquals(List.of("incrementCheckedInCountForCenter", "decrementCheckedInCountForCenter"), capacity);
	}

	@Test
	void checkOutGivesBackOnlyThePlacesOfPresentCheckIns() throws MaximumCheckedInException {
		service.checkIn(center, person(), 1000L, CheckInResult.ACCESS_DENIED, UsageOrigin.ONLINE, null);
		// A refused check-in is still open, so the person counts as checked in, yet it took no
		// place and the check-out gives none back.
		assertTrue(service.isCheckedIn(center, person()));

		service.checkOutPerson(center, null, person(), 5000L);

		assertEquals(5000L, checkedOut.get(0));
		assertTrue(capacity.isEmpty());
	}

	/** The stored check-in at the index, as the entity service hands it out. */
	private CheckInLog log(int index) {
		// The DTO is read from stored on every call, so the log reflects the latest rewrite; the
		// setters replace the slot with a copy instead of changing the DTO.
		return proxy(CheckInLog.class, (method, args) -> {
			CheckInDTO dto = stored.get(index);
			switch (method) {
			case "getCheckInData":
				// The index serves as the check-in id, and the check-out time comes from
				// checkedOut, since copy leaves both out.
				return new CheckInDTO(index, dto.getPersonKey(), dto.getPersonType(), dto.getPersonName(), dto.getCheckInTime(),
						checkedOut.get(index), dto.getCenter(), null, dto.isCardCheckInUsed(), dto.getResult(), null, dto.getUsageOrigin(),
						dto.getIdentityMethod(), null);
			case "getCheckInResult":
				return dto.getResult();
			case "isCheckedOut":
				return checkedOut.get(index) != null;
			case "markAsCheckedOut":
				// The check-out Date is kept as milliseconds, the form the tests compare against
				// 1000 or 5000.
				checkedOut.set(index, ((Date) args[0]).getTime());
				return null;
			case "getPerson":
				return person();
			case "setCheckinTime":
				stored.set(index, copy(dto, (Long) args[0], dto.getResult(), dto.isCardCheckInUsed(), dto.getIdentityMethod()));
				return null;
			case "setCheckInResult":
				stored.set(index, copy(dto, dto.getCheckInTime(), (CheckInResult) args[0], dto.isCardCheckInUsed(), dto.getIdentityMethod()));
				return null;
			case "checkedInWithCard":
				stored.set(index, copy(dto, dto.getCheckInTime(), dto.getResult(), Boolean.TRUE, (IdentityMethod) args[0]));
				return null;
			default:
				throw new AssertionError("unexpected call " + method);
			}
		});
	}

	private static CheckInDTO copy(CheckInDTO dto, long time, CheckInResult result, Boolean card, IdentityMethod identityMethod) {
		return new CheckInDTO(dto.getPersonKey(), dto.getPersonType(), dto.getPersonName(), time, null, dto.getCenter(), null, card, result,
				null, dto.getUsageOrigin(), identityMethod, null);
	}

	private static Person person() {
		return proxy(Person.class, (method, args) -> {
			switch (method) {
			case "getKey":
				return PERSON;
			case "getPersonType":
				return PersonType.PRIVATE;
			case "getPersonName":
				return new PersonName("Ada", null, "Lind");
			default:
				throw new AssertionError("unexpected call " + method);
			}
		});
	}

	private void inject(String name, Object value) throws ReflectiveOperationException {
		Field field = CheckInServiceBean.class.getDeclaredField(name);
		field.setAccessible(true);
		field.set(service, value);
	}

	/**
	 * Only the method name and arguments reach a handler, so overloads sharing a name are answered
	 * alike.
	 */
	private interface Handler {
		Object handle(String method, Object[] args);
	}

	@SuppressWarnings("unchecked")
	private static <T> T proxy(Class<T> type, Handler handler) {
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type },
				(proxy, method, args) -> handler.handle(method.getName(), args));
	}
}
